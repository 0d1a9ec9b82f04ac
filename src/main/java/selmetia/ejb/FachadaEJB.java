/*
 * Session bean behind the Fachada interfaces. dizOi builds a greeting from the caller's principal
 * name and the administrador role check, while the other business methods return fixed text. The
 * container must call setSessionContext before dizOi runs, since dizOi reads ctx.
 */
package selmetia.ejb;

import java.rmi.RemoteException;
import java.security.Principal;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class FachadaEJB implements SessionBean {
	SessionContext ctx = null;

	public String dizOi() throws RemoteException {
		Principal caller = ctx.getCallerPrincipal();
		String retorno = "oi, " + caller.getName();

		retorno += " você é dos meus ";

		boolean ehAdministrador = ctx.isCallerInRole("administrador");

		// For a caller named x who has the role, the result is "oi, x você é dos meus
		// administradores preferidos".
		retorno += ehAdministrador ? "administradores" : "usuários";
		retorno += " preferidos";

		return retorno;
	}

	public String fazAlgoInocuo() throws RemoteException {
		return "não fiz nada demais";
	}

	public String fazAlgoDestrutivo() throws RemoteException {
		return "removi todos os dados do cadastro";
	}

	public void ejbCreate() {
	};

	public void ejbActivate() {
	};

	public void ejbPassivate() {
	};

	public void ejbRemove() {
	};

	public void setSessionContext(SessionContext ctx) {
		this.ctx = ctx;
	}

	public void unsetSessionContext() {
		ctx = null;
	};

}
