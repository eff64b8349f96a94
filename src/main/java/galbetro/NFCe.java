/*
 * Gives implementers a helper that returns the text after a tag's first opening, up to the next
 * '<'.
 */
package galbetro;

public interface NFCe {

    default String procurarNoXML(String conteudoXML, String tag) {
        String[] informacaoTag = conteudoXML.split("<" + tag + ">");
        String informacaoTagSeparada = informacaoTag[1];
        String[] split = informacaoTagSeparada.split("<");
        return split[0];
    }

}
