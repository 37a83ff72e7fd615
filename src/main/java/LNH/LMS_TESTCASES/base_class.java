/*
 * Makes each test case begin on the LMS site's sign-in page.
 */
package LNH.LMS_TESTCASES;

import LNH.site_base;

public class base_class extends site_base {

	public String baseURL = "https://dev-lms.example/user/login";

	@Override
	protected String startURL() {
		return baseURL;
	}
}
