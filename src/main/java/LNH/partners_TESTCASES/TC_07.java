/*
 * Logs in, switches to the resource documents window, and fills the laboratory requisition form
 * from top to bottom through the Partners page object: the blood-sample answer, sample dates and
 * times, tube counts, archive and culture options, and completion details. It then moves to the
 * next page and submits. The form is long, so the test scrolls the window 450 pixels between
 * groups of fields and sleeps a fixed time after each step. Success is judged by the confirmation
 * paragraph text, and failures are screenshotted as TC7.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_07 extends base_class {
	
	@Test
	public void f() throws Throwable {
		
		Partners PA = new Partners(d);
		
		try {
			
			PA.login();
			Thread.sleep(5000);
			// Saved before the tab click so the loop below can pick the window that click opens.
			String mainwindowhandle=d.getWindowHandle();
			PA.clickresourceDoctab();
			Thread.sleep(5000);
			// Switches to the first handle other than the saved main one. With no new window, the
			// driver stays on the main page.
			for(String WindowHandle: d.getWindowHandles())
			{
				if(!WindowHandle.equals(mainwindowhandle))
				{
				d.switchTo().window(WindowHandle);
				break;
				}
			}
			Thread.sleep(9000);
			// scroll down to Laboratary requisiton tab from resource doc homepage
			JavascriptExecutor js = (JavascriptExecutor)d;
			js.executeScript("window.scrollBy(0,450)","");
			Thread.sleep(4000);
			
			//Laboratory Requisition click
			PA.Laboratory_Requisition_click();
			Thread.sleep(2000);
			
			// are you sending blood samples - yes
			PA.AreyousendingbloodsamplestoLifeNetHealth_yes_click();
			Thread.sleep(2000);
			
			// scroll down
			js.executeScript("window.scrollBy(0,450)","");
			Thread.sleep(2000);
			
			//post mortem radio button click
			PA.postmortemradio_btn_click();
			Thread.sleep(2000);
			
			//Eastern_timeradiobtn_click
			PA.Eastern_timeradiobtn_click();
			Thread.sleep(2000);
			
			//samplescollecteddate_input
			PA.samplescollecteddate_input();
			Thread.sleep(2000);
			
			//samplescollecteddate_time_input
			PA.samplescollecteddate_time_input();
			Thread.sleep(2000);
			
			// Unlike most scrolls here, this one has no pause after it, so the next input runs
			// right after the scroll.
			js.executeScript("window.scrollBy(0,450)","");
			//whenplasmaseperated_input
			PA.whenplasmaseperated_input();
			Thread.sleep(2000);
			
			//whenplasmaseperated_time_input
			PA.whenplasmaseperated_time_input(); 
			Thread.sleep(2000);
			
			js.executeScript("window.scrollBy(0,450)","");
			//whensamplerefrigerated_input
			PA.whensamplerefrigerated_input();
			Thread.sleep(2000);
			
			//whensamplerefrigerated_time_input
			PA.whensamplerefrigerated_time_input();
			Thread.sleep(2000);
			
			// scroll down		
			js.executeScript("window.scrollBy(0,450)","");
			Thread.sleep(2000);
		
			// add additional tubes - radio button
			PA.addadditionaltubeyesorno_radiobtn_click();
			// The tube-count inputs below follow the additional-tubes answer, so this radio click
			// runs before them.
			Thread.sleep(2000);
			
			//red or tiger top
			PA.redortigertop_INPUT();
			Thread.sleep(2000);
			
			//scroll
			js.executeScript("window.scrollBy(0,450)","");
			Thread.sleep(2000);
			
			//purpletop_INPUT
			PA.purpletop_INPUT();
			Thread.sleep(2000);
			
			//greentop_input
			PA.greentop_input();
			Thread.sleep(2000);
			
			//scroll
			js.executeScript("window.scrollBy(0,450)","");
			Thread.sleep(2000);
			//yellowtop_input
			PA.yellowtop_input();
			Thread.sleep(2000);
			
			js.executeScript("window.scrollBy(0,450)","");
			Thread.sleep(4000);
			//serumtube_INPUT
			PA.serumtube_INPUT();
			Thread.sleep(2000);
			
			//plasmatube_INPUT
			PA.plasmatube_INPUT();
			Thread.sleep(2000);
			
		    //NoArchiveonly_radiu_button
			PA.NoArchiveonlyradiuobtninput();
			Thread.sleep(2000);
			
			//areyousendingculturesamplestolnh_radiobtninput
			PA.areyousendingculturesamplestolnh_radiobtninput();
			Thread.sleep(2000);
			
			//dateformcomplteddate_input
			PA.dateformcomplteddate_input();
			Thread.sleep(2000);
			
			//formcompletedbyfield_input
			PA.formcompletedbyfield_input();
			Thread.sleep(2000);
			
			//recoveryagency_input
			PA.recoveryagency_input();
			Thread.sleep(2000);
			
			//recoveryagencydonorldradiobtn_input
			PA.recoveryagencydonorldradiobtn_input();
			Thread.sleep(2000);
			
			//lifenetidfield_input
            PA.lifenetidfield_input();
            Thread.sleep(2000);
            
            js.executeScript("window.scrollBy(0,450)","");
			Thread.sleep(2000);
			
			//next button click
			PA.nextbtn_click();
			Thread.sleep(4000);
			
			// Scrolls 2000 pixels on the second page to reach the submit control clicked next.
			js.executeScript("window.scrollBy(0,2000)","");
			Thread.sleep(2000);
			// submit button click
			PA.submitt_click();
			Thread.sleep(6000);
			
			// validate the confirmation text
			String actual = d.findElement(By.xpath("//p[@class='lab-confirm-text']")).getText();
			// The whole sentence must equal the confirmation paragraph's text exactly; only that
			// paragraph is read, not the status banner.
			String expected = "Please print the form and include it with the blood and/or culture samples when shipping to Northwind Biologics";
			Assert.assertEquals(actual, expected);
			
			System.out.println("assert pass");
			
			
		} catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC7");
			throw new Exception();
		}catch(AssertionError e)  {
			e.printStackTrace();
			captureScreen(d, "TC7");
			throw new Exception();
		}
	}
	

}
