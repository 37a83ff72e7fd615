/*
 * Logs in, opens the laboratory requisition submissions list in the resource documents window,
 * clicks the download PDF control, and checks that the browser's current URL contains the
 * submissions path.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import org.openqa.selenium.JavascriptExecutor;
import org.testng.annotations.Test;

public class TC_09 extends base_class {
	
	
	@Test
	public void f() throws Throwable {
		
		Partners PA = new Partners(d);
		
		try {
			
			PA.login();
			Thread.sleep(5000);
			String mainwindowhandle=d.getWindowHandle();
			PA.clickresourceDoctab();
			Thread.sleep(5000);
			for(String WindowHandle: d.getWindowHandles())
			{
				if(!WindowHandle.equals(mainwindowhandle))
				{
				d.switchTo().window(WindowHandle);
				break;
				}
			}
			Thread.sleep(9000);
			// scroll down to Laboratary requisiton > all submission from resource doc dashboard
			JavascriptExecutor js = (JavascriptExecutor)d;
			js.executeScript("window.scrollBy(0,450)","");
			Thread.sleep(4000);
			//All submissions click 
			PA.Allsubmissions_click();
			Thread.sleep(4000);
			//scroll
			js.executeScript("window.scrollBy(0,250)","");
			//Download PDF 
			PA.downloadpdf_click();
			Thread.sleep(4000);
			
			// Validate the redirected url
			String redirectedurl=d.getCurrentUrl();
			// Printed so the actual URL appears in the console even when the check fails.
			System.out.println(redirectedurl);
			String expdurl="dev-portal.example/webform/laboratory_requisitions/submissions";
			// Uses contains rather than equals, so a scheme prefix or a query string still passes.
			// If the path is absent, the Exception thrown below lands in the catch, which
			// screenshots as TC9 and fails the test.
			if(redirectedurl.contains(expdurl))
			{
				System.out.println("The string contains the search data.");
			}
			else
			{
				System.out.println("The string does not contain the search data.");
				throw new Exception();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC9");
			throw new Exception();
		}catch(AssertionError e)  {
			e.printStackTrace();
			captureScreen(d, "TC9");
			throw new Exception();
		}
	}
	
	
	
	

}
