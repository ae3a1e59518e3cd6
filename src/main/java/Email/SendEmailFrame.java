/*
 * Builds a compose window with an empty To field and a subject and body filled in by the caller.
 * Send turns the three fields into one plain-text mail message and hands it to the mail transport.
 * Cancel just disposes of the window. The window closes only after a successful send.
 */
package Email;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

/**
 * A compose window for the week's status. Send delivers it through the SMTP server
 * that the mail.smtp.host and mail.smtp.port system properties name, from the
 * sender that mail.from names.
 */
public class SendEmailFrame extends JFrame {

	JTextField toTextField = new JTextField();
	JTextField subjectTextField = new JTextField();
	JTextArea bodyTextArea = new JTextArea();
	JButton sendButton = new JButton( "Send" );
	JButton cancelButton = new JButton( "Cancel" );

	public SendEmailFrame( String subject, String body ) {
		super( "Email Status" );
		setLocation( 80, 80 );
		setSize( new Dimension( 520, 450 ) );

		subjectTextField.setText( subject );
		bodyTextArea.setText( body );

		JPanel labels = new JPanel( new GridLayout( 2, 1 ) );
		labels.add( new JLabel( "To: " ) );
		labels.add( new JLabel( "Subject: " ) );
		JPanel fields = new JPanel( new GridLayout( 2, 1 ) );
		fields.add( toTextField );
		fields.add( subjectTextField );
		JPanel north = new JPanel( new BorderLayout() );
		north.add( labels, BorderLayout.WEST );
		north.add( fields, BorderLayout.CENTER );

		JPanel south = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
		south.add( sendButton );
		south.add( cancelButton );

		JPanel backPanel = new JPanel( new BorderLayout( 5, 5 ) );
		backPanel.setBorder( BorderFactory.createEmptyBorder( 5, 5, 5, 5 ) );
		backPanel.add( north, BorderLayout.NORTH );
		backPanel.add( new JScrollPane( bodyTextArea ), BorderLayout.CENTER );
		backPanel.add( south, BorderLayout.SOUTH );
		getContentPane().add( backPanel );

		sendButton.addActionListener( new ActionListener() {
							public void actionPerformed( ActionEvent e ) {
								sendButtonActionPerformed( e );
							}
						});

		cancelButton.addActionListener( new ActionListener() {
							public void actionPerformed( ActionEvent e ) {
								dispose();
							}
						});

		// The constructor shows the window itself, so callers only need to construct it.
		setVisible( true );
	}

	public void sendButtonActionPerformed( ActionEvent e ) {
		try {
			// System properties are read afresh on each send, so a changed mail.smtp.host or
			// mail.smtp.port takes effect on the next press of Send.
			MimeMessage message = new MimeMessage( Session.getInstance( System.getProperties() ) );
			// With no argument, the sender comes from the session's properties, so mail.from must
			// be set before Send.
			message.setFrom();
			message.setRecipients( Message.RecipientType.TO, InternetAddress.parse( toTextField.getText(), false ) );
			message.setSubject( subjectTextField.getText() );
			message.setText( bodyTextArea.getText() );
			Transport.send( message );
			// Disposing only after send returns means a failed send leaves the window and its text
			// intact.
			dispose();
		} catch ( Exception ex ) {
			// Any failure, from parsing, building or sending, is reported here, and the user can
			// correct the fields and press Send again.
			JOptionPane.showMessageDialog( this, "The status could not be sent:\n" + ex,
				"Email Status", JOptionPane.ERROR_MESSAGE );
		}
	}
}
