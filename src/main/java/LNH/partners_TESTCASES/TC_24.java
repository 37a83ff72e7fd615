/*
 * Creates a Logistics Pickup Location and checks the created message. The login, window switch and
 * 850-pixel scroll match the delivery location test, and the form is opened by its link title. Two
 * select2 dropdowns are filled through their search boxes: one before the title and one for the
 * administrative area among the address fields. After a short scroll, the form is submitted and
 * the status message must equal "Logistics Pickup Location test has been created." Any exception
 * or assertion failure saves a TC24 screenshot and rethrows as an Exception.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebElement;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_24  extends base_class
{

    

    @Test
    public void f() throws Throwable
    {

        Partners PA=new Partners(d);

        try
        {
            PA.login();

            Thread.sleep(5000);

            // Recorded before clickresourceDoctab so that any window it opens can be found by
            // comparing handles.
            String mainwindowhandle=d.getWindowHandle();

            PA.clickresourceDoctab();

            Thread.sleep(5000);

            //Use for loop to iterate over the window handles in the current WebDriver instance.
            for(String WindowHandle : d.getWindowHandles())
            {

                // The first handle that differs from the recorded one becomes the target; if none
                // exists, no switch happens.
                if(!mainwindowhandle.equals(WindowHandle))
                {
                    //Switch to the new window and break out of the loop since it was opened
                    d.switchTo().window(WindowHandle);
                    break;
                }
            }

            Thread.sleep(9000);

            JavascriptExecutor js = (JavascriptExecutor) d;
            js.executeScript("window.scrollBy(0,850)", "");
            Thread.sleep(4000);


            d.findElement(By.xpath("//a[@title='Add New Pick-up Location']")).click();

            Thread.sleep(4000);
            // The first select2 dropdown is set before any text field, by searching for "testak"
            // and pressing Enter.
            d.findElement(By.xpath("//span[@id='select2-edit-field-logistics-pickup-loc-opo-container']")).click();
            Thread.sleep(4000);
            WebElement search=d.findElement(By.xpath("//input[@aria-label='Search']"));
            search.sendKeys("testak");
            search.sendKeys(Keys.ENTER);

            Thread.sleep(4000);

            // "test" here is the name that the expected message quotes.
            d.findElement(By.xpath("//input[@id='edit-title-0-value']")).sendKeys("test");
            Thread.sleep(4000);
            d.findElement(By.xpath("//input[@id='edit-field-logistics-pickup-location-0-address-address-line1']")).sendKeys("test location");
            Thread.sleep(4000);
            d.findElement(By.xpath("//input[@id='edit-field-logistics-pickup-location-0-address-locality']")).sendKeys("test city");
            Thread.sleep(4000);
            d.findElement(By.xpath("//span[@id='select2-edit-field-logistics-pickup-location-0-address-administrative-area-container']")).click();
            Thread.sleep(4000);
            // The search box is looked up again after the second dropdown opens, rather than
            // reusing the earlier search element.
            WebElement search2=d.findElement(By.xpath("//input[@aria-label='Search']"));
            search2.sendKeys("arizona");
            search2.sendKeys(Keys.ENTER);

            Thread.sleep(4000);
            d.findElement(By.xpath("//input[@id='edit-field-logistics-pickup-location-0-address-postal-code']")).sendKeys("67300");

            Thread.sleep(4000);
            d.findElement(By.xpath("//input[@id='edit-field-logistics-pickup-loc-email-0-value']")).sendKeys("test@example.com");

            Thread.sleep(4000);
            d.findElement(By.xpath("//input[@id='edit-field-logistics-pickup-loc-phone-0-value']")).sendKeys("807520202020");

            Thread.sleep(4000);


            js.executeScript("window.scrollBy(0,150)", "");
            Thread.sleep(4000);

            d.findElement(By.xpath("//button[@id='edit-submit']")).click();

            Thread.sleep(4000);

            String actual=d.findElement(By.xpath("//div[@aria-label='Status message']")).getText();

            String expected="Logistics Pickup Location test has been created.";

            // A hard assertion: a mismatch throws AssertionError and the print below does not run.
            Assert.assertEquals(actual,expected);//used for Hard Assertion
            System.out.println("assert pass");


        }
        catch(Exception e)
        {
            e.printStackTrace();

            captureScreen(d,"TC24");
            throw new Exception();
        }
        catch(AssertionError e)
        {
            // Reached only by AssertionError, which the Exception catch above does not match.
            e.printStackTrace();

            captureScreen(d,"TC24");
            throw new Exception();
        }


    }//test_24 block end

}//class end
