package LNH;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.BeforeMethod;

// the browser set-up shared by the base_class of each site's test cases
public abstract class site_base {

	public WebDriver d;

	// the page each test case of the site begins on
	protected abstract String startURL();

	@BeforeMethod
	public void setup() {

		// extra Chrome arguments, separated by ';' (the stubs profile sets them)
		ChromeOptions options = new ChromeOptions();
		for (String arg : System.getProperty("chrome.args", "").split(";")) {
			if (!arg.isBlank()) {
				options.addArguments(arg.trim());
			}
		}
		d = new ChromeDriver(options);
		d.manage().window().maximize();
		try {
			d.get(startURL());
		} catch (WebDriverException e) {
			// a site that can't be reached fails in the test case, which leaves its screenshot
			System.out.println("could not open " + startURL() + ": " + e.getMessage());
		}
	}

	@AfterMethod(alwaysRun = true)
	public void teardown() {

		if (d != null) {
			d.quit();
		}
	}

	// saves a PNG of the page to Screenshots/<name>.png
	public void captureScreen(WebDriver driver, String name) throws IOException {

		File source = ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);
		File target = new File("Screenshots/" + name + ".png");
		target.getParentFile().mkdirs();
		Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		System.out.println("screenshot saved to " + target.getPath());
	}
}
