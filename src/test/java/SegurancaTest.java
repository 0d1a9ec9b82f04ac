/*
 * Tests the security examples from outside. Each command-line program runs with System.out
 * captured so its printed text can be compared. The remote facade is fetched per user through JNDI
 * credentials, which checks that the caller's roles decide which methods succeed. The JAAS login
 * configuration path is set in a static block so it is in place before any test runs.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.rmi.AccessException;
import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.Test;

import selmetia.remote.FachadaHome;
import selmetia.remote.FachadaRemote;

public class SegurancaTest {
	static {
		System.setProperty("java.security.auth.login.config", "target/classes/login.config");
	}

	/**
	 * The greeting ends in a newline because the clients print it as a whole line.
	 */
	static final String OI = "oi, usuario você é dos meus usuários preferidos\n";

	interface Programa {
		void main(String[] args) throws Exception;
	}

	/**
	 * Standard output is restored in finally, so a program that throws still leaves later tests
	 * printing normally. The captured text is decoded as UTF-8, matching the stream, because the
	 * expected strings have accented letters.
	 */
	private String saidaDe(Programa programa, String... args) throws Exception {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		PrintStream original = System.out;
		System.setOut(new PrintStream(saida, true, "UTF-8"));
		try {
			programa.main(args);
		} finally {
			System.setOut(original);
		}
		return saida.toString("UTF-8");
	}

	/**
	 * The user and password travel only in the JNDI environment, so whether authentication
	 * succeeds decides whether the lookup and create calls work.
	 */
	private FachadaRemote fachada(String usuario, String senha) throws Exception {
		Hashtable h = new Hashtable();
		h.put(Context.SECURITY_PRINCIPAL, usuario);
		h.put(Context.SECURITY_CREDENTIALS, senha);
		Object o = new InitialContext(h).lookup("Fachada");
		return ((FachadaHome) PortableRemoteObject.narrow(o, FachadaHome.class)).create();
	}

	@Test
	public void criptografaSenhaImprimeDigestEmHexadecimal() throws Exception {
		// The program takes an algorithm name and a text and prints the digest as lowercase
		// hexadecimal, one line.
		assertEquals("900150983cd24fb0d6963f7d28e17f72\n", saidaDe(CriptografaSenha::main, "MD5", "abc"));
	}

	@Test
	public void clienteJNDISaudaOUsuario() throws Exception {
		assertEquals(OI, saidaDe(ClienteJNDI::main));
	}

	@Test
	public void clienteJAASSaudaOUsuario() throws Exception {
		assertEquals(OI, saidaDe(ClienteJAAS::main));
	}

	@Test
	public void papeisDecidemOQueCadaUmPodeFazer() throws Exception {
		FachadaRemote admin = fachada("admin", "chefe");
		assertEquals("oi, admin você é dos meus administradores preferidos", admin.dizOi());
		assertEquals("removi todos os dados do cadastro", admin.fazAlgoDestrutivo());
		assertEquals("não fiz nada demais", fachada("usuario", "SENHA_PLACEHOLDER").fazAlgoInocuo());
	}

	/**
	 * A role that is not allowed on the destructive method is refused by the server, and the
	 * refusal reaches the client as this RMI exception.
	 */
	@Test(expected = AccessException.class)
	public void usuarioNaoFazAlgoDestrutivo() throws Exception {
		fachada("usuario", "SENHA_PLACEHOLDER").fazAlgoDestrutivo();
	}

	@Test(expected = AuthenticationException.class)
	public void senhaErradaRecusaOContexto() throws Exception {
		// A wrong password fails inside fachada, before any facade method is called.
		fachada("usuario", "errada");
	}
}
