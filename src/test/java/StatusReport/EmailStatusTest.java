/*
 * Runs Email Status against a GreenMail SMTP server: the week's list opens a compose window, which
 * refuses to send without a recipient and, once one is filled in, sends the week's lines and
 * closes.
 */
package StatusReport;

import static org.junit.jupiter.api.Assertions.*;

import Email.SendEmailFrame;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.util.List;

import javax.swing.JTextField;

import jakarta.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

/** Email Status through an SMTP server. */
class EmailStatusTest {

	@RegisterExtension
	static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);

	@Test
	void emailStatusSendsTheWeeksAccomplishments() throws Exception {
		// Set before the program starts, pointing mail at the in-memory server and giving the
		// sender.
		System.setProperty("mail.smtp.host", greenMail.getSmtp().getBindTo());
		System.setProperty("mail.smtp.port", Integer.toString(greenMail.getSmtp().getPort()));
		System.setProperty("mail.from", "me@example.org");
		Program.clean();
		StatusReportFrame frame = Program.start();
		Program.onEdt(() -> frame.enterAccomplishmentContainer.AddToday("shipped the release"));

		Program.click(frame.statusFileDisplay.sendButton);
		SendEmailFrame compose = Program.newest(SendEmailFrame.class);
		List<JTextField> fields = Program.all(compose, JTextField.class);
		// The answerer must run before the click: click waits on the event thread, and a modal
		// error dialog would hold it until answered.
		var error = Program.answerDialog("OK");
		Program.click(Program.button(compose, "Send"));
		assertNotNull(error.get());
		assertTrue(compose.isShowing());
		assertEquals(0, greenMail.getReceivedMessages().length);

		Program.onEdt(() -> fields.get(0).setText("boss@example.org"));
		Program.click(Program.button(compose, "Send"));
		assertFalse(compose.isDisplayable());

		MimeMessage[] received = greenMail.getReceivedMessages();
		assertEquals(1, received.length);
		String week = frame.dateDisplay.getFileDate();
		assertEquals("Status for the week of " + week, received[0].getSubject());
		assertEquals("me@example.org", received[0].getFrom()[0].toString());
		// SMTP carries CRLF line ends, so they are turned into \n before comparing.
		String body = ((String) received[0].getContent()).replace("\r\n", "\n");
		assertTrue(body.startsWith("\nStatus for the week of " + week + ":\n\n"), body);
		// Each line of the body is indented four spaces and keeps its date head.
		assertTrue(body.contains("    " + frame.dateDisplay.getString() + "shipped the release"), body);
	}
}
