/*
 * Submits a photo support request form and checks its confirmation. It shares the login and window
 * switch steps with the other tests, then scrolls 1500 pixels and opens the form by its link
 * title. It enters a random seven-digit donor id, a phone number and request details, sends an
 * image path, and submits. Success is checked against the webform confirmation text rather than a
 * status message. Failures save a TC25 screenshot and rethrow.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import java.util.Random;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_25  extends base_class
{

   

    @Test
    public void f() throws Throwable
    {

        Partners PA=new Partners(d);

        try
        {
            PA.login();

            Thread.sleep(5000);

            String mainwindowhandle=d.getWindowHandle();

            PA.clickresourceDoctab();

            Thread.sleep(5000);

            //Use for loop to iterate over the window handles in the current WebDriver instance.
            for(String WindowHandle : d.getWindowHandles())
            {

                // Switches to the first handle that differs from the recorded one; with no other
                // window, the form is looked for in the original window.
                if(!mainwindowhandle.equals(WindowHandle))
                {
                    //Switch to the new window and break out of the loop since it was opened
                    d.switchTo().window(WindowHandle);
                    break;
                }
            }

            Thread.sleep(9000);

            JavascriptExecutor js = (JavascriptExecutor) d;

            // The larger scroll brings the link at the bottom of the page into view before it is
            // clicked.
            js.executeScript("window.scrollBy(0,1500)", "");

            Thread.sleep(4000);



            d.findElement(By.xpath("//a[@title='Create New Photo Support']")).click();

            Thread.sleep(4000);

            // Random seven-digit donor id
            Random random = new Random();
            int min = 1000000;
            int max = 9999999;
            // nextInt(9000000) returns 0 to 8999999, and adding 1000000 gives 1000000 to 9999999,
            // so the id always has seven digits; for example, 0 becomes 1000000 and 8999999
            // becomes 9999999.
            int randomId = random.nextInt(max - min + 1) + min;

            String randomIdStr = String.valueOf(randomId);

            // A new id is generated on each run, so repeated runs do not send the same donor id.
            d.findElement(By.xpath("//input[@id='edit-field-lp-ps-donor-id']")).sendKeys(randomIdStr);

            Thread.sleep(4000);

            Thread.sleep(4000);

            d.findElement(By.xpath("//input[@id='edit-field-lp-ps-phone-number']")).sendKeys("807520202020");

            Thread.sleep(4000);


            d.findElement(By.xpath("//textarea[@id='edit-field-lp-ps-request-details']")).sendKeys("test");

            Thread.sleep(4000);

            js.executeScript("window.scrollBy(0,250)", "");

            Thread.sleep(4000);

            d.findElement(By.xpath("//label[normalize-space()='Upload Images']")).sendKeys("/home/tester/git/lnh/Partners/testdatainput/SampleJPGImage_100kbmb.jpg");


            Thread.sleep(4000);

            js.executeScript("window.scrollBy(0,250)", "");
            Thread.sleep(4000);

            d.findElement(By.xpath("//button[@id='edit-actions-submit']")).click();

            Thread.sleep(4000);

            // This form reports success in a webform confirmation div, not the Status message div
            // that the other partner tests read.
            String actual=d.findElement(By.xpath("//div[@class='webform-confirmation__message']")).getText();

            String expected="Your support request was successfully submitted. One of our professionals will reply to you soon.";

            // An exact match is required against the full two-sentence confirmation text.
            Assert.assertEquals(actual,expected);//used for Hard Assertion
            System.out.println("assert pass");
        }
        catch(Exception e)
        {
            // Both catch blocks print, take a screenshot and throw, so any failure path ends the
            // test as failed.
            e.printStackTrace();

            captureScreen(d,"TC25");
            throw new Exception();
        }
        catch(AssertionError e)
        {
            e.printStackTrace();

            captureScreen(d,"TC25");
            throw new Exception();
        }


    }//test_25 block end

}//class end
