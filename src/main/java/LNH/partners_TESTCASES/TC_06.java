package LNH.partners_TESTCASES;

import PO.Partners;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * Searches pathology offices by name, edits a record from the results and checks the updated
 * message.
 */
public class TC_06 extends base_class	{
	
	@Test
	public void f() throws Throwable {
		
		Partners PA = new Partners(d);
		
		try {
			
			PA.login();
			Thread.sleep(2000);
			String mainwindowhandle=d.getWindowHandle();
			PA.clickresourceDoctab();
			Thread.sleep(2000);
			for(String WindowHandle: d.getWindowHandles())
			{
				if(!WindowHandle.equals(mainwindowhandle))
				{
				d.switchTo().window(WindowHandle);
				break;
				}
			}
			Thread.sleep(9000);
            // scroll down to Pathology Office tab from resource doc homepage
			JavascriptExecutor js = (JavascriptExecutor)d;
			// Scrolls are relative. This first 450-pixel scroll reaches the tabs, and the one
			// after the search reaches the results.
			js.executeScript("window.scrollBy(0,450)","");
			Thread.sleep(4000);
			// click on pathology offices tab
			PA.Pathology_OfficesTabClick();
			Thread.sleep(2000);
			// enter data in office name field
			PA.pathologyOfficeSearch();
			Thread.sleep(2000);
			// click on search button
			PA.pathologyofficesearchbtn_click();
			Thread.sleep(2000);
			// scroll down to 1st record
			js.executeScript("window.scrollBy(0,450)","");
			Thread.sleep(2000);
			// click on edit tab
			PA.editpathologyoffice();
			Thread.sleep(2000);
			// edit the data
			PA.officenameeditfield();
			Thread.sleep(2000);
			// click on edit save button
			PA.editsavebtnclick();
			Thread.sleep(6000);
			// Validate the status message
			String Actual = d.findElement(By.xpath("//div[@aria-label='Status message']")).getText();
			String Expected = "Pathology Office edited office has been updated.";
			Assert.assertEquals(Actual, Expected);
			System.out.println("Assertpass");
			
	
	} catch (Exception e) {
		e.printStackTrace();
		captureScreen(d, "TC6");
		throw new Exception();
	}catch(AssertionError e)  {
		e.printStackTrace();
		captureScreen(d, "TC6");
		throw new Exception();
	}
}

}
