/*
 * Checks how XMLNFCe reads the shared sample file. It covers the product count, all fourteen
 * fields of both items, and the exception when asking past the last item. It also covers the
 * bracketed, comma-separated string form of the XML and tag lookup returning the first match.
 */
package galbetro;

import static galbetro.TotalizarNFCeTest.ARQUIVO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class XMLNFCeTest {

	private final XMLNFCe xmlNFCe = new XMLNFCe();

	/**
	 * The getters are listed in constructor order, so the expected lists below follow the field
	 * order.
	 */
	private static List<String> campos(Item item) {
		return List.of(item.getReferencia(), item.getCodigoBarra(), item.getDescricao(), item.getNcm(),
				item.getCfop(), item.getUnidade(), item.getQtd(), item.getUnidadeCompra(),
				item.getValorProduto(), item.getCEANTrib(), item.getUTrib(), item.getQTrib(),
				item.getVUnTrib(), item.getIndTot());
	}

	@Test
	public void quantidadeDeProdutos() throws Exception {
		assertEquals(2, xmlNFCe.quantidadeProduto(ARQUIVO));
	}

	@Test
	public void itensComTodosOsCampos() throws Exception {
		List<Item> itens = xmlNFCe.itens(2, ARQUIVO);
		assertEquals(List.of("0001", "7891000100103", "CAFE TORRADO 500G", "09012100", "5102", "UN",
				"1.0000", "10.50", "10.50", "7891000100103", "UN", "1.0000", "10.50", "1"),
				campos(itens.get(0)));
		assertEquals(List.of("0002", "SEM GTIN", "PAO FRANCES", "19059090", "5405", "KG", "0.5000",
				"8.50", "4.25", "SEM GTIN", "KG", "0.5000", "8.50", "1"), campos(itens.get(1)));
	}

	@Test
	public void itensAlemDosQueOArquivoTemLancaExcecao() {
		// Asking for 3 items from a 2-item file throws instead of returning a shorter list, so
		// callers must take the count from quantidadeProduto.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> xmlNFCe.itens(3, ARQUIVO));
	}

	@Test
	public void xmlComoStringNoFormatoDeList() throws Exception {
		String xml = xmlNFCe.converterXMLtoString(ARQUIVO);
		// The string is in List.toString form, with each XML line as one comma-separated element
		// inside brackets, and procurarNoXML searches this text.
		assertTrue(xml.startsWith("[<?xml version=\"1.0\" encoding=\"UTF-8\"?>, <nfeProc versao=\"4.00\">, <NFe>, "));
		assertTrue(xml.endsWith(", </NFe>, </nfeProc>]"));
	}

	@Test
	public void procurarNoXMLDevolveAPrimeiraOcorrencia() throws Exception {
		String xml = xmlNFCe.converterXMLtoString(ARQUIVO);
		// Each item has its own vProd, and the first one, 10.50, is returned.
		assertEquals("10.50", xmlNFCe.procurarNoXML(xml, "vProd"));
		assertEquals("14.75", xmlNFCe.procurarNoXML(xml, "vNF"));
		// A tag that is absent throws ArrayIndexOutOfBoundsException instead of returning null.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> xmlNFCe.procurarNoXML(xml, "vFrete"));
	}

}
