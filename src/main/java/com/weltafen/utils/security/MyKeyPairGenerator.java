/*
 * Loads a key and its certificate from a PKCS12 keystore and prints both public and private keys
 * as lowercase hex, generates fresh RSA key pairs returned in a map keyed by the PUBLIC and
 * PRIVATE strings, and appends text to a file through MyFileUtil. encodeHex is the shared helper
 * that turns each key's encoded bytes into printable characters for the two keystore readers.
 */
package com.weltafen.utils.security;

import com.weltafen.utils.files.MyFileUtil;

import java.io.FileInputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;

public class MyKeyPairGenerator {
    /**
     * Map keys used by getKeyPairs and print labels used by test01.
     */
    public static String PRIVATE = "private";
    public static String PUBLIC = "public";

    /**
     * getKey gives the key stored under the alias, while the public half comes from that alias's
     * certificate; if the alias is absent either call yields null, and the resulting exception is
     * only printed by the catch.
     */
    public static void main(String[] args) {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(new FileInputStream("U:/fit.pfx"), "123456".toCharArray());
            Key key = ks.getKey("fit", "123456".toCharArray());
            Key publicKey = ks.getCertificate("fit").getPublicKey();

            System.out.println("public:>>>" + new String(encodeHex(publicKey.getEncoded())));
            System.out.println("private:>>>" + new String(encodeHex(key.getEncoded())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as main against a different keystore and alias, labelling output with the PUBLIC
     * and PRIVATE constants.
     */
    public static void test01() {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(new FileInputStream("D:/StaticFiles/license.pfx"), "123456".toCharArray());
            Key key = ks.getKey("fit-license", "123456".toCharArray());
            Key publicKey = ks.getCertificate("fit-license").getPublicKey();

            System.out.println(PUBLIC + ">>>" + new String(encodeHex(publicKey.getEncoded())));
            System.out.println(PRIVATE + ">>>" + new String(encodeHex(key.getEncoded())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Generates a 1024-bit RSA pair per call; on any failure it writes the exception to stderr and
     * returns null, so callers must check for null.
     */
    public static Map<String, Key> getKeyPairs() {
        try {
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
            keyGen.initialize(1024);
            KeyPair keyPair = keyGen.generateKeyPair();
            PublicKey pubKey = keyPair.getPublic();
            PrivateKey privKey = keyPair.getPrivate();
            Map<String, Key> keyMap = new HashMap<>();
            keyMap.put(PUBLIC, pubKey);
            keyMap.put(PRIVATE, privKey);
            byte[] pubKeyByte = pubKey.getEncoded();
            privKey.getEncoded();
            StringBuffer sBPubKey = new StringBuffer();
            sBPubKey.append("[");
            for (int n = 0; n < pubKeyByte.length; n++) {
                sBPubKey.append(pubKeyByte[n]);
                sBPubKey.append(", ");
            }
            sBPubKey = sBPubKey.delete(sBPubKey.length() - 2, sBPubKey.length());
            sBPubKey.append("]");
            return keyMap;
        } catch (Exception e) {
            System.err.println(e.toString());
        }

        return null;
    }

    /**
     * Output is twice the input length, high nibble first; for byte 0xAB the mask gives 0xA0,
     * shifted to 10 ('a'), then 0x0B gives 11 ('b'), producing "ab".
     */
    public static char[] encodeHex(byte[] data) {
        char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        final int l = data.length;
        final char[] out = new char[l << 1];
        // two characters form the hex value.
        for (int i = 0, j = 0; i < l; i++) {
            // Masking before the shift keeps the index in 0..15, because the byte is sign-extended
            // when promoted to int.
            out[j++] = DIGITS_LOWER[(0xF0 & data[i]) >>> 4];
            out[j++] = DIGITS_LOWER[0x0F & data[i]];
        }
        return out;
    }

    /**
     * Appends text to a fixed file path using MyFileUtil.
     */
    public static void addToFile(String text) {
        MyFileUtil.appendStringToFile(text, "D:/a.txt");
    }
}
