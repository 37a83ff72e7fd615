package PO;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;

public class partners_2 {

	WebDriver ld ;
	
	
	
	@FindBy (id ="edit-name")
	public WebElement User;
	
	
	
	public partners_2(WebDriver rd){
		ld = rd;
		PageFactory.initElements(rd, this);
	}
	
	// Scrolls the page down by 250 pixels
	public void fileupload(){
		
		JavascriptExecutor js = (JavascriptExecutor) ld;
	    js.executeScript("window.scrollTo(0, 250)");
		
	}
	
	
	
}
