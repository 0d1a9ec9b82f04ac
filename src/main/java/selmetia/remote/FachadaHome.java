/*
 * Remote home the clients narrow to, and create returns a new bean reference.
 */
package selmetia.remote;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FachadaHome extends EJBHome {
	public FachadaRemote create() throws CreateException, RemoteException;
}
