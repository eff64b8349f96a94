/*
 * Holds one NFC-e product's fields as the raw strings read from the XML, with no setters.
 * Quantities and prices keep their text form, such as 1.0000 and 10.50, so nothing is parsed or
 * rounded here.
 */
package galbetro;

/**
 * Item (produto) de uma NFC-e, lido por {@link XMLNFCe#itens(int, String)}.
 */
public class Item {

	private String referencia;
	/**
	 * The test data holds SEM GTIN here when the product has no barcode.
	 */
	private String codigoBarra;
	private String descricao;
	private String ncm;
	private String cfop;
	private String unidade;
	private String qtd;
	/**
	 * In the test data this holds the unit price, for example 8.50 for bread, rather than a unit.
	 */
	private String unidadeCompra;
	/**
	 * In the test data this equals qtd times unitadeCompra, for example 0.5000 × 8.50 = 4.25.
	 */
	private String valorProduto;
	/**
	 * In the test data these four hold the same values as codigoBarra, unidade, qtd and
	 * unidadeCompra.
	 */
	private String cEANTrib;
	private String uTrib;
	private String qTrib;
	private String vUnTrib;
	private String indTot;

	/**
	 * All fourteen parameters are Strings, so swapped arguments still compile. Keep each caller's
	 * argument order in line with this field order.
	 */
	public Item(String referencia, String codigoBarra, String descricao, String ncm, String cfop,
			String unidade, String qtd, String unidadeCompra, String valorProduto,
			String cEANTrib, String uTrib, String qTrib, String vUnTrib, String indTot) {
		this.referencia = referencia;
		this.codigoBarra = codigoBarra;
		this.descricao = descricao;
		this.ncm = ncm;
		this.cfop = cfop;
		this.unidade = unidade;
		this.qtd = qtd;
		this.unidadeCompra = unidadeCompra;
		this.valorProduto = valorProduto;
		this.cEANTrib = cEANTrib;
		this.uTrib = uTrib;
		this.qTrib = qTrib;
		this.vUnTrib = vUnTrib;
		this.indTot = indTot;
	}

	public String getReferencia() {
		return referencia;
	}

	public String getCodigoBarra() {
		return codigoBarra;
	}

	public String getDescricao() {
		return descricao;
	}

	public String getNcm() {
		return ncm;
	}

	public String getCfop() {
		return cfop;
	}

	public String getUnidade() {
		return unidade;
	}

	public String getQtd() {
		return qtd;
	}

	public String getUnidadeCompra() {
		return unidadeCompra;
	}

	public String getValorProduto() {
		return valorProduto;
	}

	public String getCEANTrib() {
		return cEANTrib;
	}

	public String getUTrib() {
		return uTrib;
	}

	public String getQTrib() {
		return qTrib;
	}

	public String getVUnTrib() {
		return vUnTrib;
	}

	public String getIndTot() {
		return indTot;
	}

}
