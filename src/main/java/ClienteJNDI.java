/*
 * Authenticates by putting name and password into the environment of a JNDI InitialContext, then
 * uses that same context to look up the Fachada home, create a bean and print its greeting. login
 * must run first, because chamaEJB reads the ctx field that login fills and would throw
 * NullPointerException without it.
 */
import java.rmi.RemoteException;
import java.util.Hashtable;

import selmetia.remote.FachadaHome;
import selmetia.remote.FachadaRemote;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class ClienteJNDI {
	Context ctx = null;

	public static void main(String[] args) throws Exception {
		ClienteJNDI jndi = new ClienteJNDI();
		jndi.login("usuario", "SENHA_PLACEHOLDER");
		jndi.chamaEJB();
	}

	private void chamaEJB() throws NamingException, CreateException, RemoteException {

		Object o = ctx.lookup("Fachada");

		FachadaHome fach = (FachadaHome) PortableRemoteObject.narrow(o, FachadaHome.class);
		FachadaRemote bean = fach.create();

		String oi = bean.dizOi();
		System.out.println(oi);
	}

	private Context login(String usuario, String senha) throws NamingException {
		Hashtable h = new Hashtable();
		h.put(Context.SECURITY_PRINCIPAL, usuario);
		h.put(Context.SECURITY_CREDENTIALS, senha);
		// The protocol value is handed to the naming provider unchanged, and its meaning is up to
		// that provider.
		h.put(Context.SECURITY_PROTOCOL, "other");
		ctx = new InitialContext(h);
		return ctx;
	}

}
