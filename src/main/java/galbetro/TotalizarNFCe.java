/*
 * Totals the vNF values found in one file or in every entry of a directory. realizarCalculo sends
 * the path to either the single-file or the directory summation and returns this, so getTotalNFCe
 * can be chained after it. Both summation paths write the running total to one shared field.
 */
package galbetro;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class TotalizarNFCe implements NFCe {

    private double totalNFCe = 0;
    private String messagemErro;

    public TotalizarNFCe realizarCalculo(final String xml) throws IOException {
        this.somarTotalNFCe(xml);
        return this;
    }

    /**
     * A path that does not exist leaves the total from any earlier call unchanged.
     */
    private void somarTotalNFCe(String xmlUrl) throws IOException {
        final Path path = Paths.get(xmlUrl);
        if (path.toFile().exists()) {
            if (Files.isRegularFile(path)) {
                this.somarArquivo(path);
            } else {
                this.somarTodosArquivos(path);
            }
        }
    }

    private void somarArquivo(Path path) throws IOException {
        // Replaces the total rather than adding to it; for example, lines holding 10.50 and 4.50
        // in vNF give 15.0.
        totalNFCe = Files.readAllLines(path).stream()
                .filter(c -> c.contains("<vNF>"))
                .map(s -> procurarNoXML(s, "vNF"))
                .mapToDouble(Double::parseDouble)
                .sum();
    }

    private void somarTodosArquivos(Path path) throws IOException {
        // Reset so a directory total does not include earlier results.
        totalNFCe = 0;
        try (DirectoryStream<Path> directoryStream = Files.newDirectoryStream(path)) {
            for (Path file : directoryStream) {
                try (BufferedReader br = Files.newBufferedReader(file)) {
                    String line;
                    while (br.ready()) {
                        line = br.readLine();
                        if (line.contains("<vNF>")) {
                            totalNFCe += Double.parseDouble(procurarNoXML(line, "vNF"));
                        }
                    }
                }
            }
        }
    }

    public double getTotalNFCe() {
        return totalNFCe;
    }

    public String getMessagemErro() {
        return messagemErro;
    }

    public void setMessagemErro(String messagemErro) {
        this.messagemErro = messagemErro;
    }

}
