/*
 * Checks NFC-e totals against one sample file whose total is 14.75. It covers a single file, a
 * folder of two copies summed to 29.5 over repeated calls without leaking file descriptors, and a
 * path that does not exist.
 */
package galbetro;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TotalizarNFCeTest {

	/**
	 * The path is relative to the project root, and XMLNFCeTest imports it too.
	 */
	static final String ARQUIVO = "src/test/resources/nfce.xml";

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void totalDeUmArquivo() throws Exception {
		assertEquals(14.75, new TotalizarNFCe().realizarCalculo(ARQUIVO).getTotalNFCe(), 0);
	}

	@Test
	public void totalDeUmaPastaNaoAcumulaEntreChamadas() throws Exception {
		Path nfce = Paths.get(ARQUIVO);
		Files.copy(nfce, pasta.getRoot().toPath().resolve("a.xml"));
		Files.copy(nfce, pasta.getRoot().toPath().resolve("b.xml"));
		TotalizarNFCe totalizar = new TotalizarNFCe();
		// Counting descriptors before the two calls lets the last assertion show that every file
		// read was closed.
		long abertos = arquivosAbertos();
		assertEquals(29.5, totalizar.realizarCalculo(pasta.getRoot().getPath()).getTotalNFCe(), 0);
		// The same instance must give 29.5 again, not 59, so a folder total starts over on each
		// call.
		assertEquals(29.5, totalizar.realizarCalculo(pasta.getRoot().getPath()).getTotalNFCe(), 0);
		assertEquals(abertos, arquivosAbertos());
	}

	/** Descritores abertos pelo processo (Linux). */
	private static long arquivosAbertos() throws Exception {
		// Each entry under /proc/self/fd is one open descriptor, and try-with-resources closes the
		// listing itself.
		try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
			return fds.count();
		}
	}

	@Test
	public void caminhoInexistenteNaoAlteraOTotal() throws Exception {
		TotalizarNFCe totalizar = new TotalizarNFCe();
		assertEquals(0, totalizar.realizarCalculo("nao-existe.xml").getTotalNFCe(), 0);
		totalizar.realizarCalculo(ARQUIVO);
		// A missing path leaves the previous total in place: 0 on a new instance, and 14.75 after
		// a successful call.
		assertEquals(14.75, totalizar.realizarCalculo("nao-existe.xml").getTotalNFCe(), 0);
	}

}
