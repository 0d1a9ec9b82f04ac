/*
 * Remote business interface whose three methods match FachadaEJB's business methods by name and
 * signature.
 */
package selmetia.remote;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface FachadaRemote extends EJBObject {
	String dizOi() throws RemoteException;
	String fazAlgoInocuo() throws RemoteException;
	String fazAlgoDestrutivo() throws RemoteException;
}
