/*
 * Creates a cipher engine for a transformation string, passing lookup failures on.
 */
package crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface EngineCreator {
    Object create(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
