/*
 * Makes each test case begin on the allograft home page; baseURL2 holds the schedule-a-consult
 * page's address.
 */
package LNH.allograft_TESTCASES;

import LNH.site_base;

public class base_class extends site_base {

	public String baseURL = "https://dev-allograft.example/";

	public String baseURL2 = "https://dev-allograft.example/schedule-a-consult";

	@Override
	protected String startURL() {
		return baseURL;
	}
}
