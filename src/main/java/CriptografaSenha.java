import java.security.MessageDigest;

/**
 * Gera uma senha criptografada, seguindo o algoritmo informado na linha de
 * comando, e imprime o resultado em hexadecimal.
 */
class CriptografaSenha {
	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("Uso: java CriptografaSenha <algoritmo> <senha>");
			System.err.println("OBS: Os únicos algoritmos garantidos são MD5 e SHA1");
			System.exit(1);
		}
		MessageDigest digester = MessageDigest.getInstance(args[0]);
		// getBytes uses the platform default charset, so a non-ASCII password can digest
		// differently on another machine.
		byte[] digest = digester.digest(args[1].getBytes());
		for (int i = 0; i < digest.length; i++) {
			// bytes negativos viram "ffffffxx": mantém só os dois últimos dígitos
			String byteHex = Integer.toHexString(digest[i]);
			int len = byteHex.length();
			// A single digit means a byte from 0 to 15, which is padded to keep two digits per
			// byte; 0x0a gives "a", printed "0a".
			if (len == 1) {
				System.out.print("0" + byteHex);
			} else {
				System.out.print(byteHex.substring(len - 2, len));
			}
		}
		System.out.println();
	}
}
