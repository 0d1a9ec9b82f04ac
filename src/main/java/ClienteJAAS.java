/*
 * Logs in through JAAS, calls the Fachada session bean's greeting and logs out again. main must
 * call login before chamaEJB so that the remote call is made after authentication. login keeps the
 * LoginContext in a field and also returns it, and main uses the returned one for logout.
 */
import java.rmi.RemoteException;

import selmetia.remote.FachadaHome;
import selmetia.remote.FachadaRemote;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

public class ClienteJAAS {
	LoginContext lc = null;

	public static void main(String args[]) throws Exception {
		ClienteJAAS jaas = new ClienteJAAS();
		LoginContext lc = jaas.login("usuario", "SENHA_PLACEHOLDER");
		jaas.chamaEJB();
		lc.logout();
	}

	private void chamaEJB() throws NamingException, CreateException, RemoteException {
		Object o = new InitialContext().lookup("Fachada");

		// narrow is used instead of a plain cast because the lookup may return an RMI-IIOP stub.
		FachadaHome fach = (FachadaHome) PortableRemoteObject.narrow(o, FachadaHome.class);
		FachadaRemote bean = fach.create();

		String oi = bean.dizOi();
		System.out.println(oi);
	}

	private LoginContext login(String usuario, String senha) throws LoginException {
		LoginSenha ls = new LoginSenha(usuario, senha);
		// "other" names the login configuration entry whose modules lc.login() runs, and ls is the
		// callback handler those modules use to obtain name and password.
		lc = new LoginContext("other", ls);
		lc.login();
		return lc;
	}

}
