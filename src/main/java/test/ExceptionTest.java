/*
 * Round-trips a sample string through MyCryptoUtil encode and decode, printing both the encoded
 * form and the decoded text.
 */
package test;

import com.weltafen.utils.commons.MyCryptoUtil;

public class ExceptionTest {

    public static void main(String[] args) throws Exception {
        String encodedString = MyCryptoUtil.encode("Sample Person".getBytes());
        System.out.println(encodedString);
        System.out.println(new String(MyCryptoUtil.decode(encodedString)));
    }

}
