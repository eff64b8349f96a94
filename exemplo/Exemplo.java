/*
 * Command-line demo that takes one NFC-e XML file or a folder of them as its first argument and
 * prints the total. For a single file it also prints the product count, each product's fields and
 * the vNF value.
 */
import galbetro.Item;
import galbetro.TotalizarNFCe;
import galbetro.XMLNFCe;

import java.io.File;

/**
 * Exemplo de uso da biblioteca: recebe um arquivo NFC-e ou uma pasta deles.
 */
public class Exemplo {

	public static void main(String[] args) throws Exception {
		// With no argument, args[0] throws ArrayIndexOutOfBoundsException.
		String caminho = args[0];
		System.out.println("Total: " + new TotalizarNFCe().realizarCalculo(caminho).getTotalNFCe());
		if (new File(caminho).isFile()) {
			XMLNFCe xmlNFCe = new XMLNFCe();
			// The count goes into itens so it asks for exactly as many products as the file holds.
			int quantidade = xmlNFCe.quantidadeProduto(caminho);
			System.out.println("Produtos: " + quantidade);
			for (Item i : xmlNFCe.itens(quantidade, caminho)) {
				System.out.println(String.join(" | ", i.getReferencia(), i.getCodigoBarra(), i.getDescricao(),
						i.getNcm(), i.getCfop(), i.getUnidade(), i.getQtd(), i.getUnidadeCompra(),
						i.getValorProduto(), i.getCEANTrib(), i.getUTrib(), i.getQTrib(), i.getVUnTrib(),
						i.getIndTot()));
			}
			// The lookup runs over the string form of the whole XML, not over the path.
			System.out.println("vNF: " + xmlNFCe.procurarNoXML(xmlNFCe.converterXMLtoString(caminho), "vNF"));
		}
	}

}
