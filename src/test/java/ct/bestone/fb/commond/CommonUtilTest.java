/*
 * Pins CommonUtil.md5 and createSignedToken to fixed hex results for the password 123456; the two
 * results differ.
 */
package ct.bestone.fb.commond;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonUtilTest {

	@Test
	public void md5AndTheSignOfAKnownPassword() {
		assertEquals("e10adc3949ba59abbe56e057f20f883e", CommonUtil.md5("123456"));
		assertEquals("14e1b600b1fd579f47433b88e8d85291", CommonUtil.createSignedToken("123456"));
	}
}
