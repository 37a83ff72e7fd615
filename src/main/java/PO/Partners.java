/*
 * A Selenium page object for a web admin portal: PageFactory binds each public WebElement field to
 * a locator, and the methods act as single user steps such as typing text, clicking, or choosing
 * from a dropdown. The methods expect the browser to already show the page that holds their
 * elements, so the caller orders them: sign in with login or loginopo, open a section, fill its
 * fields, then save or submit. The driver stored in ld is shared by every method that scrolls,
 * sets values or clicks through JavaScript. Several select2 dropdowns share one search-box
 * locator, and fixed Thread.sleep pauses pace the steps instead of explicit waits.
 */
package PO;

import java.util.Random;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;
import org.openqa.selenium.support.ui.Select;

public class Partners {

	/**
	 * Driver given to the constructor. Methods cast it to JavascriptExecutor for scrolling,
	 * script-set values and script clicks, and clickresourceDoctab uses it for a direct
	 * findElement lookup.
	 */
	WebDriver ld;

	/**
	 * Login form inputs used by both login and loginopo.
	 */
	@FindBy(id = "edit-name")
	public WebElement User;

	/**
	 * submitbtn limits the edit-submit id to a button tag, so it will not match an input that
	 * carries the same id.
	 */
	@FindBy(xpath = "//input[@id='edit-pass']")
	public WebElement password;

	@FindBy(xpath = "//button[@id='edit-submit']")
	public WebElement submitbtn;

	@FindBy(xpath = "(//span[@class='pr-2'])[1]")
	public WebElement resourceDoctab;

	@FindBy(xpath = "//a[@title='Publish New Resource Document']")
	public WebElement addResourcedoc;

	@FindBy(xpath = "//input[@id='edit-title-0-value']")
	public WebElement titlefield;

	/**
	 * File input; fileupload sends it a path instead of opening a dialog.
	 */
	@FindBy(id = "edit-field-lp-rd-file-0-upload")
	public WebElement fileuploadfeld;

	/**
	 * Select2 container span. Clicking it opens the dropdown, and its search input is then found
	 * through serachbox_doctype.
	 */
	@FindBy(id = "select2-edit-field-lp-rd-document-type-container")
	public WebElement doctypefield;

	/**
	 * Search input of the open select2 dropdown, used by doctypefield_input. OPOfieldserach below
	 * has the same XPath.
	 */
	@FindBy(xpath = "//input[@class='select2-search__field']")
	public WebElement serachbox_doctype;

	// Data for Applicable organ type

	@FindBy(xpath = "(//label[@class='form-check-label'])[1]")
	public WebElement cardiovascularRadiobutton;

	/**
	 * Autocomplete text input. specificOPOonlyfield_input types into it and picks a suggestion
	 * with arrow and Enter keys.
	 */
	@FindBy(name = "field_lp_rd_specific_opo_only[0][target_id]")
	public WebElement specificopoonlyfield;

	@FindBy(id = "edit-field-lp-rd-lifenet-number-0-value")
	public WebElement lifenethealthNumberfield;

	/**
	 * Located by id alone, so it matches whichever element has edit-submit on the current page.
	 * savebutton uses the same id, and editsavebtn narrows it to an input tag.
	 */
	@FindBy(id = "edit-submit")
	public WebElement savebtn;

	// Data for view resource pdf

	@FindBy(xpath = "//a[@title='Resource Document Dashboard']")
	public WebElement resourcedocview;

	@FindBy(xpath = "//input[@id='edit-search']")
	public WebElement resourcesearchbox;

	// DATA FOR MEDICAL EXAMINER

	@FindBy(xpath = "//a[@title='Publish New Medical Examiner/ Coroner Office']")
	public WebElement addmedicalexaminertab;

	/**
	 * Same id as titlefield, officenameeditfield and officename_editfield, so all four resolve to
	 * the title input of whichever form is open.
	 */
	@FindBy(id = "edit-title-0-value")
	public WebElement officenamefield;

	/**
	 * Select2 container for the OPO choice. OPOfieldclick opens it, then types into
	 * OPOfieldserach.
	 */
	@FindBy(id = "select2-edit-field-opo-container")
	public WebElement OPOfield;

	@FindBy(xpath = "//input[@class='select2-search__field']")
	public WebElement OPOfieldserach;

	@FindBy(id = "edit-field-lp-office-location-0-address-organization")
	public WebElement companyfield;

	@FindBy(id = "edit-field-lp-office-location-0-address-address-line1")
	public WebElement addressline1field;

	/**
	 * Fields whose ids contain pathology-office belong to the second address block. The methods
	 * ending in 2 fill them.
	 */
	@FindBy(id = "edit-field-pathology-office-location-0-address-address-line1")
	public WebElement addressline1field2;

	@FindBy(id = "edit-field-lp-office-location-0-address-locality")
	public WebElement cityfield;

	@FindBy(xpath = "//input[@id='edit-field-pathology-office-location-0-address-locality']")
	public WebElement cityfield2;

	@FindBy(id = "select2-edit-field-lp-office-location-0-address-administrative-area-container")
	public WebElement statefield;

	@FindBy(id = "select2-edit-field-pathology-office-location-0-address-administrative-area-container")
	public WebElement statefield2;

	/**
	 * Search box matched by its aria-label. Both state methods type into it after opening their
	 * dropdown, and searchboxra has the same XPath.
	 */
	@FindBy(xpath = "//input[@aria-label='Search']")
	public WebElement statefieldsearch;

	@FindBy(id = "edit-field-lp-office-location-0-address-postal-code")
	public WebElement zipcodefield;

	@FindBy(id = "edit-field-pathology-office-location-0-address-postal-code")
	public WebElement zipcodefield2;

	@FindBy(id = "edit-field-lp-office-email-0-value")
	public WebElement emailfield;

	@FindBy(id = "edit-field-pathology-office-email-0-value")
	public WebElement emailfield2;

	@FindBy(id = "edit-field-phone-number-0-value")
	public WebElement phonenumberfield;

	@FindBy(id = "edit-field-pathology-phone-number-0-value")
	public WebElement phonenumberfield2;

	@FindBy(id = "edit-submit")
	public WebElement savebutton;

	@FindBy(xpath = "//a[@title='List of Medical Examiner/ Coroner Offices']")
	public WebElement mediacalexaminerTab;

	@FindBy(xpath = "//input[@name='medical']")
	public WebElement searchwithmedicalexaminerfield;

	/**
	 * First table-btn link in document order. editButton below has the same XPath, written with
	 * escaped double quotes.
	 */
	@FindBy(xpath = "(//a[@class='table-btn'])[1]")
	public WebElement editbtn;

	@FindBy(xpath = "//input[@id='edit-title-0-value']")
	public WebElement officenameeditfield;

	@FindBy(xpath = "//input[@id='edit-submit']")
	public WebElement editsavebtn;

	// Pathology Office

	@FindBy(xpath = "//a[@title='Add Pathology Office']")
	public WebElement addpathologyofficetab;

	// data for pathology tab

	@FindBy(xpath = "//a[@title='Pathology Offices']")
	public WebElement Pathology_OfficesTab;

	@FindBy(xpath = "(//a[@class=\"table-btn\"])[1]")
	public WebElement editButton;

	@FindBy(xpath = "//input[@name='title']")
	public WebElement pathologyOfficeSearch;

	@FindBy(xpath = "//input[@value='Search']")
	public WebElement pathologyofficesearchbtn;

	@FindBy(xpath = "//input[@id='edit-title-0-value']")
	public WebElement officename_editfield;

	// Laboratory requisition

	@FindBy(xpath = "//a[@title='Create New Laboratory Requisition']")
	public WebElement Laboratory_Requisition;

	/**
	 * Same XPath as cardiovascularRadiobutton. Which label it clicks depends only on the page
	 * loaded at the time of use.
	 */
	@FindBy(xpath = "(//label[@class='form-check-label'])[1]")
	public WebElement AreyousendingbloodsamplestoLifeNetHealth_yes;

	/**
	 * The indexes [1], [4] and [11] count only labels whose class attribute equals this exact
	 * string, in document order. Adding or reordering a required radio group on the form changes
	 * which option each of these fields clicks.
	 */
	@FindBy(xpath = "(//label[@class='form-check-label js-form-required form-required'])[1]")
	public WebElement postmortemradio_btn;

	@FindBy(xpath = "(//label[@class='form-check-label js-form-required form-required'])[4]")
	public WebElement Eastern_timeradiobtn;

	/**
	 * Date inputs here are filled by script; the matching _time inputs are typed into.
	 */
	@FindBy(xpath = "//input[@id='edit-samples-collected-date-date']")
	public WebElement samplescollecteddate;

	@FindBy(xpath = "//input[@id='edit-samples-collected-date-time']")
	public WebElement samplescollecteddate_time;

	@FindBy(xpath = "//input[@id='edit-serum-plasma-separated-from-cells-date-date']")
	public WebElement whenplasmaseperated;

	@FindBy(xpath = "//input[@id='edit-serum-plasma-separated-from-cells-date-time']")
	public WebElement whenplasmaseperated_time;

	@FindBy(xpath = "//input[@id='edit-samples-refrigerated-or-placed-on-wet-ice-date-date']")
	public WebElement whensamplerefrigerated;

	@FindBy(xpath = "//input[@id='edit-samples-refrigerated-or-placed-on-wet-ice-date-time']")
	public WebElement whensamplerefrigerated_time;

	@FindBy(xpath = "(//label[@class='form-check-label js-form-required form-required'])[11]")
	public WebElement addadditionaltubeyesorno_radiobtn;

	/**
	 * Tube-count inputs. Each matching method clears the field before typing, so the value ends up
	 * exactly 1.
	 */
	@FindBy(xpath = "//input[@id='edit-red-tiger-top-no-additive']")
	public WebElement redortigertop;

	@FindBy(xpath = "//input[@id='edit-edta-purple-top']")
	public WebElement purpletop;

	@FindBy(xpath = "//input[@id='edit-heparin-green-top']")
	public WebElement greentop;

	@FindBy(xpath = "//input[@id='edit-acd-yellow-top']")
	public WebElement yellowtop;

	@FindBy(xpath = "//input[@id='edit-separated-serum-tube']")
	public WebElement serumtube;

	/**
	 * Native select element, so the Select helper can drive it. The select2 widgets elsewhere are
	 * spans and need click-and-search instead.
	 */
	@FindBy(xpath = "//select[@id='edit-select-serum']")
	public WebElement serumtube_drpdwn;

	@FindBy(xpath = "//input[@id='edit-separated-plasma-tube']")
	public WebElement plasmatube;

	@FindBy(xpath = "//select[@id='edit-select-additive']")
	public WebElement plasmatube_drpdwn;

	@FindBy(xpath = "//label[contains(text(),'No \u2013 Archive only')]")
	public WebElement NoArchiveonlyradiuobtn;

	@FindBy(xpath = "//label[@for='edit-are-you-sending-culture-samples-to-lnh-no']")
	public WebElement areyousendingculturesamplestolnh_radiobtn;

	@FindBy(xpath = "//input[@id='edit-date-date']")
	public WebElement dateformcomplteddate;

	@FindBy(xpath = "//input[@id='edit-form-completed-by']")
	public WebElement formcompletedbyfield;

	/**
	 * Same XPath as formcompletedbyfield, so both resolve to one input. The edit flow in
	 * formcompletedbyfield_input2 uses this one.
	 */
	@FindBy(xpath = "//input[@id='edit-form-completed-by']")
	public WebElement formcompletedbyfield2;

	/**
	 * Select2 container for the recovery agency on the laboratory requisition form. The pathology
	 * form uses patholgyrecoveryagentdrpdwn, which has a different id.
	 */
	@FindBy(xpath = "//span[@id='select2-edit-recovery-agency-entity-container']")
	public WebElement recoveryagency;

	@FindBy(xpath = "//input[@aria-label='Search']")
	public WebElement searchboxra;

	/**
	 * Matches the first label whose trimmed text is exactly N/A.
	 */
	@FindBy(xpath = "//label[normalize-space()='N/A']")
	public WebElement recoveryagencydonorldradiobtn;

	/**
	 * Donor ID input that lifenetidfield_input fills with a random seven-digit number.
	 */
	@FindBy(xpath = "//input[@id='edit-lifenet-health-donor-id-']")
	public WebElement lifenetidfield;

	@FindBy(xpath = "//button[@id='edit-actions-preview-next']")
	public WebElement nextbtn;

	/**
	 * Matches only a button whose class attribute is exactly this whole string. patholgysavebtn
	 * uses the identical locator.
	 */
	@FindBy(xpath = "//button[@class='webform-button--submit button button--primary js-form-submit form-submit btn btn-primary form-control']")
	public WebElement submittbtn;

	// lab req list

	@FindBy(xpath = "//a[@title='All the submissions for the laboratory requisition']")
	public WebElement Allsubmissions;

	/**
	 * (...)[n] selects the nth link with id action-btn across the whole page, in document order.
	 * viewbutton, editlaboratory and downloadpdf use positions 1, 2 and 3.
	 */
	@FindBy(xpath = "(//a[@id='action-btn'])[2]")
	public WebElement editlaboratory;

	/**
	 * Filter input on the submissions list. zznumbersearch_input types into it and presses Enter.
	 */
	@FindBy(xpath = "//input[@name='z_number']")
	public WebElement znumbersearch;

	@FindBy(xpath = "(//a[@id='action-btn'])[3]")
	public WebElement downloadpdf;

	@FindBy(xpath = "(//a[@id='action-btn'])[1]")
	public WebElement viewbutton;

	// Pathology order locators

	@FindBy(xpath = "//a[@title='Create New Pathology Order']")
	public WebElement pathologyneworder;

	/**
	 * Select2 container on the pathology order form. It shares the searchboxra search input with
	 * the requisition dropdown.
	 */
	@FindBy(xpath = "//span[@id='select2-edit-recovery-agency-container']")
	public WebElement patholgyrecoveryagentdrpdwn;

	@FindBy(xpath = "//input[@id='edit-field-lp-po-lh-donor-id']")
	public WebElement patholgylifenetid;

	@FindBy(xpath = "//input[@id='edit-field-lp-po-ra-donor-id']")
	public WebElement patholgyrecoveryagentid;

	@FindBy(xpath = "//input[@id='edit-field-lp-po-name']")
	public WebElement patholgydonorname;

	@FindBy(xpath = "//input[@id='edit-field-lp-po-age']")
	public WebElement patholgydonorage;

	/**
	 * Unit and option labels are matched by exact trimmed text, so each resolves to the first
	 * label on the page that reads that way.
	 */
	@FindBy(xpath = "//label[normalize-space()='Years']")
	public WebElement patholgydonorageyears;

	@FindBy(xpath = "//label[normalize-space()='Male']")
	public WebElement patholgydonorsexradiobtn;

	@FindBy(xpath = "//label[normalize-space()='Direct return of heart remains']")
	public WebElement patholgyreqtype;

	@FindBy(xpath = "//input[@id='edit-field-lp-po-weight']")
	public WebElement patholgydonorweight;

	@FindBy(xpath = "//label[normalize-space()='kg']")
	public WebElement patholgydonorweightKG;

	@FindBy(xpath = "//input[@id='edit-field-lp-po-height']")
	public WebElement patholgydonorheight;

	@FindBy(xpath = "//label[normalize-space()='cm']")
	public WebElement patholgydonorheightcm;

	/**
	 * Option clicked by patholgyoffice_INPUT through script rather than a WebDriver click.
	 */
	@FindBy(id = "edit-field-office-1033")
	public WebElement patholgyoffice;

	@FindBy(xpath = "//button[@class='webform-button--submit button button--primary js-form-submit form-submit btn btn-primary form-control']")
	public WebElement patholgysavebtn;

	@FindBy(xpath = "//button[@class='webform-button--preview button js-form-submit form-submit btn btn-primary form-control']")
	public WebElement patholgynextbtn;

	@FindBy(xpath = "//a[@title='List all Pathology Orders']")
	public WebElement pathologyorderlist;

	@FindBy(xpath = "//input[@name='field_lp_po_lh_donor_id']")
	public WebElement pathologyorderlistsearchfield;

	// LOGISTICS ORDER

	@FindBy(xpath = "//a[@title='Add Logistics Tissue Order']")
	public WebElement tissuelogisticsadd;

	@FindBy(xpath = "//input[@id='edit-lifenet-health-donor-id']")
	public WebElement tissuelifenetid;

	@FindBy(xpath = "//input[@id='edit-lifenet-health-z-id']")
	public WebElement tissueznumber;

	@FindBy(xpath = "//input[@id='edit-recovery-agency-donor-id']")
	public WebElement tissuerecoveryagentid;

	/**
	 * Time-of-death date and time. The fields suffixed 2 have items-0 in their ids, so they point
	 * at the first tissue item row.
	 */
	@FindBy(xpath = "//input[@id='edit-date-time-of-death-date']")
	public WebElement tissuedate;

	@FindBy(xpath = "//input[@id='edit-tissue-type-section-items-0-item-date-on-wet-ice-d']")
	public WebElement tissuedate2;

	@FindBy(xpath = "//input[@id='edit-date-time-of-death-time']")
	public WebElement tissuetime;

	@FindBy(xpath = "//input[@id='edit-tissue-type-section-items-0-item-date-on-wet-ice-t']")
	public WebElement tissuetime2;

	/**
	 * Exact text match on Eastern. On a page with several timezone groups, the first one in
	 * document order wins.
	 */
	@FindBy(xpath = "//label[normalize-space()='Eastern']")
	public WebElement tissuetimezone;

	@FindBy(xpath = "//label[normalize-space()='Aortoiliac']")
	public WebElement tissuechoose;

	/**
	 * Adds the chosen tissue item to the order before the box count and pickup fields are filled.
	 */
	@FindBy(xpath = "//button[@id='edit-add-to-order']")
	public WebElement tissueAddtocart;

	@FindBy(xpath = "//input[@id='edit-total-of-boxes']")
	public WebElement tissuetotalbox;

	@FindBy(xpath = "//label[normalize-space()='Immediate Pickup']")
	public WebElement tissuepickupradiobtn;

	@FindBy(xpath = "//input[@id='edit-phone-number']")
	public WebElement tissuephonenumber;

	/**
	 * Matches any label whose trimmed text is exactly No, so it resolves to the first such label
	 * in document order.
	 */
	@FindBy(xpath = "//label[normalize-space()='No']")
	public WebElement tissuerecoverypackingradiobtn;

	@FindBy(xpath = "//button[@id='edit-actions-submit']")
	public WebElement tissuesubmitbutton;

	@FindBy(xpath = "//a[@title='Tissue Order List']")
	public WebElement tissueorderlist;

	// TISSUE ORDER TYPE

	@FindBy(xpath = "//a[@class='nav-link nav-link--tissue-types-list']")
	public WebElement tissuetype;

	// COURIER PARTNERS

	@FindBy(xpath = "//a[@class='nav-link nav-link--courier-partners-list']")
	public WebElement COURIERPARTNERS;

	public Partners(WebDriver rd) {
		this.ld = rd;
		PageFactory.initElements(rd, this);
	}

	/**
	 * Types the admin account into the login form and submits it. sendKeys appends text, so the
	 * method expects both fields to be empty.
	 */
	public void login() {

		User.sendKeys("demo_admin");
		password.sendKeys("ADMIN_PASSWORD");

		submitbtn.click();

	}

	/**
	 * Same sequence as login, but with the second account's credentials.
	 */
	public void loginopo() {

		User.sendKeys("AutomationQA");
		password.sendKeys("OPO_PASSWORD");

		submitbtn.click();

	}

	/**
	 * First clicks an element found by a fixed id; if it is missing, findElement throws
	 * NoSuchElementException and the tab is never reached. It then scrolls to 250 pixels from the
	 * top and waits two seconds before opening the tab.
	 */
	public void clickresourceDoctab() throws InterruptedException {

		ld.findElement(By.id("buorgig")).click();

		JavascriptExecutor js = (JavascriptExecutor) ld;

		// scrollTo is absolute, so repeated calls leave the page at the same offset.
		js.executeScript("window.scrollTo(0, 250)");
		Thread.sleep(2000);

		resourceDoctab.click();

	}

	public void addResourcedocClick() {

		addResourcedoc.click();

	}

	public void titleinput() {

		titlefield.sendKeys("test");

	}

	/**
	 * Sending a path to a file input uploads that file with no dialog. The path is built from
	 * user.dir, so the testdatainput folder has to sit under the working directory the tests run
	 * from.
	 */
	public void fileupload() {

		fileuploadfeld.sendKeys(System.getProperty("user.dir") + "/testdatainput/SampleJPGImage_100kbmb.jpg");

		JavascriptExecutor js = (JavascriptExecutor) ld;

		js.executeScript("window.scrollTo(0, 250)");

	}

	/**
	 * Opens the select2 list, waits, types the filter, waits for results, then Enter picks the
	 * highlighted result. Shorter sleeps can send Enter before the list has filtered.
	 */
	public void doctypefield_input() throws InterruptedException {

		doctypefield.click();

		Thread.sleep(2000);

		serachbox_doctype.sendKeys("Forms");

		Thread.sleep(2000);

		serachbox_doctype.sendKeys(Keys.ENTER);

	}

	public void tissueTpyechoose() {

		cardiovascularRadiobutton.click();

	}

	/**
	 * Scrolls the field to the top of the viewport, then clicks, types, moves to the first
	 * suggestion with ARROW_DOWN and confirms with ENTER. It sleeps two seconds around each step
	 * so suggestions have time to appear.
	 */
	public void specificOPOonlyfield_input() throws InterruptedException {

		// scroll into view

		((JavascriptExecutor) ld).executeScript("arguments[0].scrollIntoView(true);", specificopoonlyfield);

		Thread.sleep(2000);

		specificopoonlyfield.click();

		Thread.sleep(2000);

		specificopoonlyfield.sendKeys("Java");

		Thread.sleep(2000);

		specificopoonlyfield.sendKeys(Keys.ARROW_DOWN);

		Thread.sleep(2000);

		specificopoonlyfield.sendKeys(Keys.ENTER);

		Thread.sleep(2000);

	}

	public void lifenethealthnumber_input() {

		lifenethealthNumberfield.sendKeys("123456789");

	}

	/**
	 * This method has the same name as the field it clicks. Java keeps method and field names
	 * separate, so savebtn here means the WebElement.
	 */
	public void savebtn() {

		savebtn.click();

	}

	public void resourcedocviewtabclick() {

		resourcedocview.click();

	}

	/**
	 * Enter submits the search once the term has been typed.
	 */
	public void resourcedocsearch() {

		resourcesearchbox.sendKeys("COVID");
		resourcesearchbox.sendKeys(Keys.ENTER);

	}

	public void addmedicalexaminerclick() {

		addmedicalexaminertab.click();

	}

	public void officenamefieldinput() {

		officenamefield.sendKeys("Test");

	}

	/**
	 * Clicking OPOfield opens its select2 list. The search box is looked up only afterwards,
	 * because the proxy resolves when used.
	 */
	public void OPOfieldclick() throws InterruptedException {

		OPOfield.click();
		OPOfieldserach.sendKeys("test");
		Thread.sleep(2000);
		OPOfieldserach.sendKeys(Keys.ENTER);

	}

	public void companyfieldinput() {

		companyfield.sendKeys("Test");

	}

	public void addressfieldinput() {

		addressline1field.sendKeys("Test");

	}

	public void addressfieldinput2() {

		addressline1field2.sendKeys("Test");

	}

	public void cityfieldinput() {

		cityfield.sendKeys("Test");

	}

	public void cityfieldinput2() {

		cityfield2.sendKeys("Test");

	}

	/**
	 * Opens the first address block's state dropdown and picks the first match. statefieldinput2
	 * repeats this for the pathology block, typing into the same shared search box.
	 */
	public void statefieldinput() throws InterruptedException {

		statefield.click();
		statefieldsearch.sendKeys("alabama");
		Thread.sleep(2000);
		statefieldsearch.sendKeys(Keys.ENTER);

	}

	public void statefieldinput2() throws InterruptedException {

		statefield2.click();
		statefieldsearch.sendKeys("alabama");
		Thread.sleep(2000);
		statefieldsearch.sendKeys(Keys.ENTER);

	}

	public void zipcodefieldinput() {

		zipcodefield.sendKeys("78956");

	}

	public void zipcodefieldinput2() {

		zipcodefield2.sendKeys("78956");

	}

	public void emailfieldinput() {

		emailfield.sendKeys("Test@gmail.com");

	}

	public void emailfieldinput2() {

		emailfield2.sendKeys("Test@gmail.com");

	}
	
	public void phonefieldinput() {
		
		phonenumberfield.sendKeys("5550100100");
		
	}

   public void phonefieldinput2() {
   
	   phonenumberfield2.sendKeys("5550100100");
	   
}
   
     public void savebtnclick() {
	   
	   savebutton.click();
	   
}    

     public void mediacalexaminerTabclick() {
    	 
    	 mediacalexaminerTab.click();
    	 
     }
     
     /**
      * Waits three seconds after typing, then Enter submits the filter.
      */
     public void searchwithmedicalexaminerfieldinputdata() throws InterruptedException {
    	 
    	 searchwithmedicalexaminerfield.sendKeys("Test");
    	 
    	 Thread.sleep(3000);
    	 
    	 searchwithmedicalexaminerfield.sendKeys(Keys.ENTER);
    	 
     }
     
     public void editbtnClick() {
    	 
    	 editbtn.click();
    	 
     }
     
     /**
      * clear() empties the title first because sendKeys appends. Without it, the new text would
      * follow the existing name.
      */
     public void officenameeditfieldinputdata() {
    	 
    	 officenameeditfield.clear();
    	 officenameeditfield.sendKeys("Edited Test");
    	 
     }

     public void editsavebtnclick() {
    	 
    	 editsavebtn.click();
    	 
     }
 
     public void addpathologyofficetab() {        
    	 
    	 addpathologyofficetab.click();
    	 
     }
     
     /////////data for pathology tab
     
     public void Pathology_OfficesTabClick() {
    	 
    	 Pathology_OfficesTab.click();
    	 
     }
     
     public void pathologyOfficeSearch () {
    	 
    	 pathologyOfficeSearch.sendKeys("Test");
    	 
     }
     
     public void  pathologyofficesearchbtn_click  () {
    	 
    	 pathologyofficesearchbtn.click();
    	 
     }
     
     public void editpathologyoffice () {
    	 
    	 editButton.click();
    	 
     }
     
     /**
      * This method has the same name as a field, so officenameeditfield inside it is the
      * WebElement. It clears the title and retypes it, like officenameeditfieldinputdata but with
      * different text.
      */
     public void officenameeditfield () {
    	 
    	 officenameeditfield.clear();
    	 officenameeditfield.sendKeys("edited office");
    	 
     }
     
     ////// DATA FOR LABORATORY RESQUISITION
     
     public void   Laboratory_Requisition_click () {
    	 
    	 Laboratory_Requisition.click();
    	 
     }
     
     public void  AreyousendingbloodsamplestoLifeNetHealth_yes_click () {
    	 
    	 AreyousendingbloodsamplestoLifeNetHealth_yes.click();
    	 
     }
     
     public void  postmortemradio_btn_click  () {
    	 
    	 postmortemradio_btn.click();
    	 
     }
     
     public void Eastern_timeradiobtn_click    () {
    	 
    	 Eastern_timeradiobtn.click();
    	 
     }
     
     /**
      * Sets the value property by script instead of typing, which bypasses the browser's date
      * picker. The string must use the year-month-day form a date input accepts. No input or
      * change event fires, so page scripts that listen for those events do not see the new value.
      */
     public void samplescollecteddate_input() {
    	 
    	 JavascriptExecutor js = (JavascriptExecutor) ld;	 
 		js.executeScript("arguments[0].value='2024-08-05';", samplescollecteddate);
     }
     
     /**
      * The click focuses the time input before its digits are typed.
      */
     public void samplescollecteddate_time_input() {
    	 
    	 samplescollecteddate_time.click();
    	 samplescollecteddate_time.sendKeys("12:00");
     }

     /**
      * Same script assignment as samplescollecteddate_input, applied to the separation date.
      */
     public void whenplasmaseperated_input() {
    	 
    	 JavascriptExecutor js = (JavascriptExecutor) ld;	 
  		js.executeScript("arguments[0].value='2024-08-05';", whenplasmaseperated);
      }
      
      /**
       * Types a time one minute after the one set by samplescollecteddate_time_input.
       */
      public void whenplasmaseperated_time_input() {
     	 
      	 whenplasmaseperated_time.click();
      	 whenplasmaseperated_time.sendKeys("12:01");
      }

      /**
       * Same script-set date, for the refrigeration step.
       */
      public void  whensamplerefrigerated_input() {
     	 
     	 JavascriptExecutor js = (JavascriptExecutor) ld;	 
   		js.executeScript("arguments[0].value='2024-08-05';", whensamplerefrigerated);
       }
       
       /**
        * Types a time two minutes after the collection time.
        */
       public void whensamplerefrigerated_time_input() {
      	 
       	 whensamplerefrigerated_time.click();
       	 whensamplerefrigerated_time.sendKeys("12:02");
       }

       public void addadditionaltubeyesorno_radiobtn_click() {
    	   
    	   addadditionaltubeyesorno_radiobtn.click();
    	   
       }
       
       /**
        * Clears before typing so the count is exactly 1, whatever the field held.
        */
       public void redortigertop_INPUT() {
    	
    	redortigertop.clear();
    	redortigertop.sendKeys("1");
    	
       }
       
       public void purpletop_INPUT() {
    	   
    	   purpletop.clear();
    	   purpletop.sendKeys("1");
    	   
       }
       
       public void greentop_input() {
    	   
    	   greentop.clear();
    	   greentop.sendKeys("1");
    	   
       }
       
       public void yellowtop_input () {
    	  
    	   yellowtop.clear();
    	   yellowtop.sendKeys("1");
    	   
       }
       
       /**
        * Fills the tube count, waits, scrolls 450 pixels down from the current position, waits
        * again, then picks option index 1, the second option. selectByIndex throws
        * NoSuchElementException if the list has fewer than two options.
        */
       public void serumtube_INPUT() throws InterruptedException {
    	   
    	   serumtube.clear();
    	   serumtube.sendKeys("1");
    	   
    	   Thread.sleep(2000);
    	   
    	   JavascriptExecutor js = (JavascriptExecutor) ld;
           js.executeScript("window.scrollBy(0,450)","");
           
           Thread.sleep(2000);
           
           Select list1 = new Select (serumtube_drpdwn);
           list1.selectByIndex(1);
           
       
       }
       
       /**
        * Same steps as serumtube_INPUT, for the plasma tube. scrollBy is relative, so running both
        * moves the page 900 pixels down in total.
        */
       public void plasmatube_INPUT() throws InterruptedException  {
    	 
    	   plasmatube.clear();
    	   plasmatube.sendKeys("1");

    	   Thread.sleep(2000);
    	   
    	   JavascriptExecutor js = (JavascriptExecutor) ld;
           js.executeScript("window.scrollBy(0,450)","");
           
           Thread.sleep(2000);
    	   
    	   Select list1 = new Select (plasmatube_drpdwn);
    	   list1.selectByIndex(1);
    	   
       }
       
      public void  NoArchiveonlyradiuobtninput  ()  {
    	  
    	  NoArchiveonlyradiuobtn.click();
    	  
      }
      
      public void  areyousendingculturesamplestolnh_radiobtninput () {
    	 
    	  areyousendingculturesamplestolnh_radiobtn.click();
    	  
      }
      
      /**
       * Script-set date for the form completion date, with no change event fired.
       */
      public void  dateformcomplteddate_input () {
    	  
    	  
    	  JavascriptExecutor js = (JavascriptExecutor) ld;	 
     		js.executeScript("arguments[0].value='2024-08-05';", dateformcomplteddate);
    	  
      }
      
      public void formcompletedbyfield_input () {
    	  
    	  formcompletedbyfield.sendKeys("Automation_user");
    	  
      }
       
      /**
       * Scrolls 1700 pixels down from the current position, waits, then clicks, clears and
       * retypes, so the existing text is replaced rather than appended to.
       */
      public void formcompletedbyfield_input2 () throws InterruptedException  {
    	  
    	  JavascriptExecutor js = (JavascriptExecutor) ld;
          js.executeScript("window.scrollBy(0,1700)","");
          Thread.sleep(2000);
          
          
    	  formcompletedbyfield2.click();
    	  formcompletedbyfield2.clear();
    	  Thread.sleep(2000);
    	  formcompletedbyfield2.sendKeys("EDITED FORM");
    	  
      }
      
      /**
       * Opens the recovery agency list, types into searchboxra, waits two seconds, and lets Enter
       * select the highlighted match.
       */
      public void  recoveryagency_input () throws InterruptedException  {
    	
    	  recoveryagency.click();
    	  searchboxra.sendKeys("test");
    	  Thread.sleep(2000);
    	  searchboxra.sendKeys(Keys.ENTER);
    	  
    	  
    	  
      }
      
      public void  recoveryagencydonorldradiobtn_input () {
    	  
    	  recoveryagencydonorldradiobtn.click();
    	  
      }
      
      /**
       * nextInt(max - min + 1) returns 0 to 8999999, and adding min shifts that to 1000000 through
       * 9999999, so the ID always has seven digits. A draw of 0 gives 1000000, and a draw of
       * 8999999 gives 9999999. Each call makes a fresh draw, so repeats across runs are unlikely
       * but possible.
       */
      public void  lifenetidfield_input () {

    	  Random random = new Random();
	        
	        // Define a range for 7-digit numbers
	        int min = 1000000;
	        int max = 9999999;
	        
	        // Generate a random 7-digit number
	        int randomId = random.nextInt(max - min + 1) + min;
	        
	        // Convert the random number to a string and set it as text in the text field
	        String randomIdStr = String.valueOf(randomId);
	        lifenetidfield.sendKeys(randomIdStr);
    	    	  
      }
      
      public void  nextbtn_click () {
    	  
    	  nextbtn.click();
    	  
      }
      
      public void  submitt_click () {
    	  
    	  submittbtn.click(); 
    	  
      }
      
      public void  Allsubmissions_click () {
    	  
    	  Allsubmissions.click();
    	  
      }
      
      /**
       * A script click fires even when the link is covered or outside the viewport, skipping
       * WebDriver's visibility and overlap checks.
       */
      public void editlaboratory_click () {
    	  
    	  JavascriptExecutor js = (JavascriptExecutor) ld;
          js.executeScript("arguments[0].click();", editlaboratory);
    	  
      }
      
      /**
       * Types the filter value and presses Enter to apply it.
       */
      public void zznumbersearch_input() {
    	  
    	  znumbersearch.sendKeys("123456");
    	  znumbersearch.sendKeys(Keys.ENTER);
    	  
      }
      
      /**
       * Script click on the third action-btn link. Any download that follows is handled by the
       * browser, not by this method.
       */
      public void downloadpdf_click() {
    	  
    	  JavascriptExecutor js = (JavascriptExecutor) ld;
          js.executeScript("arguments[0].click();", downloadpdf);
    	  
      }
      
      public void viewbutton_click () {
    	  
    	  JavascriptExecutor js = (JavascriptExecutor) ld;
          js.executeScript("arguments[0].click();", viewbutton);
    	  
      }
      
      
      //////// pathology order page data
      
      public void pathologyneworderclick() {
    	  
    	  pathologyneworder.click();
    	  
      }
      
      /**
       * Same select2 pattern as recoveryagency_input, but on the pathology form's container, with
       * two-second sleeps after the click, after typing and after Enter.
       */
      public void  patholgyrecoveryagentdrpdwninput () throws InterruptedException  {
    	  
    	  patholgyrecoveryagentdrpdwn.click();
    	  Thread.sleep(2000);
    	  searchboxra.sendKeys("TestAk");
    	  Thread.sleep(2000);
    	  searchboxra.sendKeys(Keys.ENTER);
    	  Thread.sleep(2000);
    	  
      }
      
      /**
       * Same seven-digit draw as lifenetidfield_input. It draws independently, so its value is
       * unrelated to any ID typed earlier.
       */
      public void  patholgylifenetid_input () {
    	  
    	     Random random = new Random();
 	        
 	        // Define a range for 7-digit numbers
 	        int min = 1000000;
 	        int max = 9999999;
 	        
 	        // Generate a random 7-digit number
 	        int randomId = random.nextInt(max - min + 1) + min;
 	        
 	        // Convert the random number to a string and set it as text in the text field
 	        String randomIdStr = String.valueOf(randomId);
 	        patholgylifenetid.sendKeys(randomIdStr);
    	  
      }
      
      public void  patholgyrecoveryagentid_input () {
    	  
    	  patholgyrecoveryagentid.sendKeys("1234567");
    	  
      }
      
      public void  patholgydonorname_INPUT () {
    	  
    	  patholgydonorname.sendKeys("TEST DONOR");
    	  
      }
      
      public void  patholgydonorage_INPUT () {
    	  
    	  patholgydonorage.sendKeys("26");
    	  
      }
      
      /**
       * Scrolls the Years label to the top of the viewport and waits before clicking, so the click
       * lands on a visible label. The cm and kg unit methods below follow the same pattern.
       */
      public void  patholgydonorageyears_INPUT () throws InterruptedException  {
    	  
    	  JavascriptExecutor js = (JavascriptExecutor) ld;
          js.executeScript("arguments[0].scrollIntoView(true);", patholgydonorageyears);
          
          Thread.sleep(2000);
          
    	  patholgydonorageyears.click();
    	  
      }
      
      public void  patholgydonorheight_INPUT () {
    	  
    	  patholgydonorheight.sendKeys("185");
    	  
      }
      
      public void  patholgydonorheightcm_INPUT () throws InterruptedException  {
    	  
    	  JavascriptExecutor js = (JavascriptExecutor) ld;
          js.executeScript("arguments[0].scrollIntoView(true);", patholgydonorheightcm);
          
          Thread.sleep(2000);
          
    	  patholgydonorheightcm.click();
    	  
      }
     
      public void  patholgydonorweight_INPUT () {
    	  
    	  patholgydonorweight.sendKeys("75");
    	  
      }
      
      public void patholgydonorweightKG_INPUT () throws InterruptedException  {
    	  
    	  JavascriptExecutor js = (JavascriptExecutor) ld;
          js.executeScript("arguments[0].scrollIntoView(true);", patholgydonorweightKG);
          
          Thread.sleep(2000);
    	  
    	  patholgydonorweightKG.click();
    	  
      }
      
      public void  patholgyreqtype_INPUT () {
    	  
    	  patholgyreqtype.click();
    	  
      }
      
      /**
       * Script click, which works even when the option is hidden behind another element.
       */
      public void  patholgyoffice_INPUT () {
    	  
    	  JavascriptExecutor js = (JavascriptExecutor) ld;
          js.executeScript("arguments[0].click();", patholgyoffice);
    	  
      }
      
      /**
       * Script click on the submit button, which shares its locator with submittbtn.
       */
      public void  patholgysavebtn_INPUT () {
    	  
    	  JavascriptExecutor js = (JavascriptExecutor) ld;
          js.executeScript("arguments[0].click();", patholgysavebtn);
    	  
      }
      
      /**
       * Waits two seconds, then clicks the preview button with a normal WebDriver click.
       */
      public void patholgynextbtn_INPUT () throws InterruptedException  {
    	  
    	  Thread.sleep(2000);
    	  
    	  patholgynextbtn.click();
    	  
      }
      
      public void  patholgydonorsexradiobtn_INPUT () {
    	  
    	  patholgydonorsexradiobtn.click();
    	  
      }
      
      public void pathologyorderlist_click() {
    	  
    	  pathologyorderlist.click();
    	  
      }
      
      /**
       * Types the filter value only. Unlike the other search steps it sends no Enter, so the
       * search has to be submitted separately.
       */
      public void pathologyorderlistsearchfield_input() {
    	  
    	  pathologyorderlistsearchfield.sendKeys("1234567");
    	  
      }
      
      /////TISSUE ORDER LIST
      
      public void tissueorderlist_click () {
    	  tissueorderlist.click();
    	  
      }
      
      public void tissuetype_click() {
    	  
    	  tissuetype.click();
    	  
      }
      
      public void COURIERPARTNERS_click() {
    	  
    	  COURIERPARTNERS.click();
    	  
      }
      
      ///////// logistics tissue order
      
      public void tissuelogisticsadd_click() {
    	  
    	  tissuelogisticsadd.click();
    	  
      }
      
      /**
       * Same seven-digit draw as lifenetidfield_input, typed into the logistics order's donor ID
       * input.
       */
      public void tissuelifenetid_input () {
    	  
    	    Random random = new Random();
  	        
  	        // Define a range for 7-digit numbers
  	        int min = 1000000;
  	        int max = 9999999;
  	        
  	        // Generate a random 7-digit number
  	        int randomId = random.nextInt(max - min + 1) + min;
  	        
  	        // Convert the random number to a string and set it as text in the text field
  	        String randomIdStr = String.valueOf(randomId);
  	      tissuelifenetid.sendKeys(randomIdStr);
    	  
    	    
      }
      
      public void tissueznumber_INPUT () {
    	 
    	  tissueznumber.sendKeys("1234567");
    	  
      }
      
      public void tissuerecoveryagentid_INPUT () {
    	 
    	  tissuerecoveryagentid.sendKeys("1234567");
    	  
      }
      
      /**
       * Script-set time-of-death date. tissuedate_input2 does the same for the first item's
       * wet-ice date.
       */
      public void tissuedate_input () {
    	  
    	  JavascriptExecutor js = (JavascriptExecutor) ld;	 
     		js.executeScript("arguments[0].value='2024-08-05';", tissuedate);
    	  
      }
      
      /**
       * Clicks to focus the time input, then types the time of death.
       */
      public void tissuetime_input () {
    	  
    	  tissuetime.click();
    	  tissuetime.sendKeys("12:00");
    	  
      }
      
      public void tissuetimezone_click () {
    	  
    	  tissuetimezone.click();
    	  
      }
      
      public void tissuechoose_click (){
    	  
    	  tissuechoose.click();
    	  
      }
      
      /**
       * Adds the chosen item. The tissuedate2 and tissuetime2 inputs have items-0 in their ids, so
       * they refer to the first added item.
       */
      public void tissueAddtocart_click() {
    	  
    	  tissueAddtocart.click();
    	  
      }
      
      public void tissuedate_input2 () {
    	  
    	  JavascriptExecutor js = (JavascriptExecutor) ld;	 
     		js.executeScript("arguments[0].value='2024-08-05';", tissuedate2);
    	  
      }
      
      /**
       * Clicks to focus the first item's wet-ice time input, then types the time.
       */
      public void tissuetime_input2 () {
    	  
    	  tissuetime2.click();
    	  tissuetime2.sendKeys("12:00");
    	  
      }
      
      /**
       * Types without clearing first, so any existing text in the box-count input stays in front
       * of the typed 1.
       */
      public void tissuetotalbox_input () {
    	  
    	  tissuetotalbox.sendKeys("1");
    	  
      }
      
      public void tissuepickupradiobtn_click() {
    	  
    	  tissuepickupradiobtn.click();
    	  
      }
      
      public void tissuephonenumber_INPUT () {
    	  
    	  tissuephonenumber.sendKeys("5550100100");
    	  
      }
      
      /**
       * The label locator matches the first No label anywhere on the page, so the option it clicks
       * depends on document order.
       */
      public void tissuerecoverypackingradiobtn_click () {
    	  
    	  tissuerecoverypackingradiobtn.click();
    	  
      }
      
      public void tissuesubmitbutton_click () {
    	  
    	  // Submits the logistics order with a WebDriver click, which throws if the button is
    	  // hidden or covered.
    	  tissuesubmitbutton.click();
    	  
      }
      
        
	

}
