/*
 * Encrypt and decrypt share the key helper and one fixed byte layout: decrypt takes the first 16
 * bytes as salt, the next 12 as IV and the rest as cipher text with its tag. Each encrypt call
 * draws a fresh salt and IV, so the same password gives a different text every time, and each text
 * still decrypts on its own. The only secret input to the key is the login.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the remembered password of a login (AES-GCM, key derived from the login with PBKDF2 and a
 * random salt). The result is Base64 of salt, IV and cipher text, so decrypt needs only the login.
 */
public final class PasswordCipher {

    /**
     * Encrypt and decrypt both use these sizes and counts. Changing any of them makes texts stored
     * earlier fail to decrypt.
     */
    private static final int SALT_BYTES = 16;
    private static final int IV_BYTES = 12;
    private static final int KEY_BITS = 256;
    private static final int ITERATIONS = 10000;
    /**
     * GCM appends a 16-byte tag to the cipher text, so sealed is always 16 bytes longer than the
     * password's UTF-8 bytes.
     */
    private static final int TAG_BITS = 128;

    private PasswordCipher() {
    }

    public static String encrypt(String login, String password) throws GeneralSecurityException {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[SALT_BYTES];
        byte[] iv = new byte[IV_BYTES];
        random.nextBytes(salt);
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(login, salt), new GCMParameterSpec(TAG_BITS, iv));
        byte[] sealed = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
        // For an 8-byte password, sealed is 8 + 16 = 24 bytes and the buffer is 16 + 12 + 24 = 52
        // bytes, which Base64 turns into 72 characters.
        ByteBuffer out = ByteBuffer.allocate(SALT_BYTES + IV_BYTES + sealed.length);
        out.put(salt).put(iv).put(sealed);
        return Base64.encodeToString(out.array(), Base64.NO_WRAP);
    }

    /** Throws GeneralSecurityException when the text was not made by encrypt for this login. */
    public static String decrypt(String login, String encrypted) throws GeneralSecurityException {
        byte[] all;
        try {
            all = Base64.decode(encrypted, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Not an encrypted password", e);
        }
        // Input of 28 bytes or fewer has no cipher part at all. Input that is longer but under the
        // 44 bytes an empty password yields gets through this check and then fails the tag check
        // in doFinal.
        if (all.length <= SALT_BYTES + IV_BYTES) {
            throw new GeneralSecurityException("Encrypted password too short");
        }
        ByteBuffer in = ByteBuffer.wrap(all);
        byte[] salt = new byte[SALT_BYTES];
        byte[] iv = new byte[IV_BYTES];
        in.get(salt).get(iv);
        byte[] sealed = new byte[in.remaining()];
        in.get(sealed);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // A wrong login derives a different key, so doFinal throws AEADBadTagException, a
        // GeneralSecurityException, instead of returning wrong text.
        cipher.init(Cipher.DECRYPT_MODE, key(login, salt), new GCMParameterSpec(TAG_BITS, iv));
        return new String(cipher.doFinal(sealed), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key(String login, byte[] salt) throws GeneralSecurityException {
        // A null login derives the same key as an empty one.
        PBEKeySpec spec = new PBEKeySpec((login == null ? "" : login).toCharArray(), salt, ITERATIONS, KEY_BITS);
        byte[] raw = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        return new SecretKeySpec(raw, "AES");
    }
}
