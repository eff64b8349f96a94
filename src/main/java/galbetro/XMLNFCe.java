/*
 * Extracts product items from an XML file. Each method rereads the file and joins its lines with
 * List.toString, giving one string like "[line1, line2]" to split on. quantidadeProduto counts the
 * products, and itens takes such a count and builds Items for nItem 1 through that count.
 */
package galbetro;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class XMLNFCe implements NFCe {

	public List<Item> itens(final int quantidadeItens, String xml) throws IOException {
		
		List<String> collect = Files.readAllLines(Paths.get(xml));
		
		List<Item> itens = new ArrayList<>();
		for(int i = 1; i <= quantidadeItens; i++) {
			
			String tag = "<det nItem=\"" + i + "\">";
			String conteudo = collect.toString();
			// Index 1 is the text after this item's tag, which also holds later items;
			// procurarNoXML takes each tag's first match, so the fields come from this item. A
			// missing nItem throws ArrayIndexOutOfBoundsException.
			String item[] = conteudo.split(tag);
			
			String produto = item[1];
			
			String referencia = procurarNoXML(produto, "cProd");
			String codigoBarra = procurarNoXML(produto, "cEAN");
			String descricao = procurarNoXML(produto, "xProd");
			String ncm = procurarNoXML(produto, "NCM");
			String cfop = procurarNoXML(produto, "CFOP");
			String unidade = procurarNoXML(produto, "uCom");
			String qtd = procurarNoXML(produto, "qCom");
			String unidadeCompra = procurarNoXML(produto, "vUnCom");
			String valorProduto = procurarNoXML(produto, "vProd");
			String cEANTrib = procurarNoXML(produto, "cEANTrib");
			String uTrib = procurarNoXML(produto, "uTrib");
			String qTrib = procurarNoXML(produto, "qTrib");
			String vUnTrib = procurarNoXML(produto, "vUnTrib");
			String indTot = procurarNoXML(produto, "indTot");
			
			Item produtoNFCe = new Item(referencia, codigoBarra, descricao, ncm, cfop, unidade, qtd,
					unidadeCompra, valorProduto, cEANTrib, uTrib, qTrib, vUnTrib, indTot);
			
			itens.add(produtoNFCe);
			
		}
		return itens;
		
	}

	public int quantidadeProduto(String xml) throws IOException {
		String tag = "<prod>";
		List<String> collect = Files.readAllLines(Paths.get(xml));
		String conteudos[] = collect.toString().split(tag);
		// Splitting on two "<prod>" tags gives three pieces, so the count is 2.
		return conteudos.length - 1;
	}
	
	public String converterXMLtoString(String xml) throws IOException {
		List<String> collect = Files.readAllLines(Paths.get(xml));
		return collect.toString();
	}

}
