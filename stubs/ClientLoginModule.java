// Substituto do módulo de login cliente do servidor de aplicação: autentica o
// usuário no contêiner embutido, e as chamadas EJB desta thread vão como ele.
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

public class ClientLoginModule implements LoginModule {
	private CallbackHandler handler;
	private Context ctx;

	public void initialize(Subject subject, CallbackHandler handler, Map estado, Map opcoes) {
		this.handler = handler;
	}

	public boolean login() throws LoginException {
		NameCallback nome = new NameCallback("usuario");
		PasswordCallback senha = new PasswordCallback("senha", false);
		Hashtable h = new Hashtable();
		try {
			handler.handle(new Callback[] { nome, senha });
			h.put(Context.SECURITY_PRINCIPAL, nome.getName());
			h.put(Context.SECURITY_CREDENTIALS, new String(senha.getPassword()));
			// Opening a context with these credentials here goes beyond the server's client
			// module, whose login only gathers the name and password and authenticates nothing
			// itself.
			ctx = new InitialContext(h);
		} catch (Exception e) {
			throw new LoginException(e.toString());
		}
		return true;
	}

	public boolean commit() {
		return true;
	}

	public boolean abort() throws LoginException {
		return logout();
	}

	public boolean logout() throws LoginException {
		try {
			if (ctx != null) {
				ctx.close();
			}
		} catch (Exception e) {
			throw new LoginException(e.toString());
		}
		return true;
	}
}
