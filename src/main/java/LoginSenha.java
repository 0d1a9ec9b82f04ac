/*
 * Supplies a fixed user name and password to a JAAS login: the constructor keeps both, and handle
 * fills every name or password callback it receives, in whatever order the login module asks.
 */
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * Responde ao login JAAS com o usuário e a senha informados.
 */
public class LoginSenha implements CallbackHandler {
	private String usuario;
	private String senha;

	public LoginSenha(String usuario, String senha) {
		this.usuario = usuario;
		this.senha = senha;
	}

	public void handle(Callback[] callbacks) throws UnsupportedCallbackException {
		for (int i = 0; i < callbacks.length; i++) {
			if (callbacks[i] instanceof NameCallback) {
				((NameCallback) callbacks[i]).setName(usuario);
			} else if (callbacks[i] instanceof PasswordCallback) {
				((PasswordCallback) callbacks[i]).setPassword(senha.toCharArray());
			} else {
				// Any other kind of callback stops the whole loop, so a module that asks for more
				// input makes the login fail.
				throw new UnsupportedCallbackException(callbacks[i]);
			}
		}
	}
}
