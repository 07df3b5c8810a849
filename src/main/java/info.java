/*
 * Shows an implicit list of three information topics with icons and, when one is selected, builds
 * a new form of fixed text for it and switches the display to that form. Every form shares the
 * same Exit and Back commands and this listener, so all navigation runs through commandAction:
 * Back re-shows the stored list and Exit ends the MIDlet. The list is built once in the
 * constructor and shown by startApp.
 */
import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public class info extends MIDlet
        implements CommandListener {

    private Display display = Display.getDisplay(this);
    private List list;
    private Form form;
    private Command exit = new Command("Exit", Command.EXIT, 1);
    private Command back = new Command("Back", Command.BACK, 2);

    public info() {
        String[] stringElements = {"Payment Info", "Whats New", "Contact Info"};

        // Each entry may be null when loading fails, which leaves that list item without an icon
        // rather than stopping construction.
        Image[] imageElements = {
            loadImage("payment.png"),
            loadImage("wnew.png"),
            loadImage("map.png")
        };
        // With IMPLICIT, choosing an item delivers List.SELECT_COMMAND to the listener, so no
        // select command is added; the string and image arrays must have the same length, three
        // here.
        list = new List("General Information", List.IMPLICIT, stringElements, imageElements);

        list.addCommand(exit);
        list.setCommandListener(this);

    }

    public void startApp() {
        // startApp can run again after a pause, so each call shows the list again rather than
        // whichever form was open.
        display.setCurrent(list);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == List.SELECT_COMMAND) {
            // The branches below compare against the displayed text, so renaming an entry in
            // stringElements without changing the matching literal makes that selection do
            // nothing.
            String selection = list.getString(list.getSelectedIndex());
            if ("Payment Info".equals(selection)) {
                // A fresh form is built on every selection and replaces the previous one held in
                // the field.
                form = new Form("Payment Info");
                form.append("Pay for you sms orders to any of the banks below\n\n");
                form.append("United bank of Africa PLC(UBA)\nAccount Name: Northwind Media\nAccount Number: 0000000001");
                form.append("\n\n\n\nAccess Bank Plc\nAccount Name: Northwind Media\nAccount Number: 0000000002");
                form.append("\n\n\n\nEnterprise Bank Nigeria \nAccount Name: Northwind Media\nAccount Number: 0000000003");
                form.append("\n\n\n\nFidelity Bank PLC Nigeria \nAccount Name: Northwind Media\nAccount Number: 0000000004");
                form.append("\n\n\n\nFirst Bank Nigeria Plc \nAccount Name: Northwind Media\nAccount Number: 0000000005");
                form.append("\n\n\n\nGuaranty Trust Bank Plc\nAccount Name: Northwind Media\nAccount Number: 0000000006");
                form.append("\n\n\n\nStanbic IBTC bank PLC\nAccount Name: Northwind Media\nAccount Number: 0000000007");
              
                // Both commands and the listener must be attached to each new form, otherwise Back
                // and Exit on it would not reach commandAction.
                form.addCommand(exit);
                form.addCommand(back);
                form.setCommandListener(this);
                display.setCurrent(form);
            } else if ("Whats New".equals(selection)) {
                form = new Form("Whats New");
                form.append("End of the year promo:\nYou can win an Ipad,Modem,flash e.t.c. Visit www.bulkline.example");
                form.append("\n\nYou can now pay units using: \nATM, Quick Teller, Internet Banking Transfer, Secure Online Payment. Visit www.bulkline.example");
                form.append("\n\nBulkline AppStore:\n First SMS AppStore linked with your Bulkline Account Visit appstore.bulkline.example");
                form.addCommand(exit);
                form.addCommand(back);
                form.setCommandListener(this);
                display.setCurrent(form);
            } else if ("Contact Info".equals(selection)) {
                form = new Form("Contact Information");
                form.append("End of the year promo:\nYou can win an Ipad,Modem,flash e.t.c. Visit www.bulkline.example");
                form.append("Calling\n");
                form.append("08000000001 (EMTS)Etisalat\n\n");
                form.append("08000000002 (GLO)\n\n");
                form.append("08000000003 (Airtel)\n\n");
                form.append("08000000004 (MTN)\n\n\n");
                form.append("ABCD1234 (BB PIN)\n\n\n");
                form.append("08000000005 (WhatsAPP)\n\n");
                form.append("08000000001 (WhatsAPP)\n\n\n");
                form.append("sampleuser (2go)\n\n\n");

                form.append("support@bulkline.example\n\n");
                form.append("www.facebook.com/bulkline (Facebook)\n\n");
                form.append("@Bulkline (Twitter)\n\n");
                form.append("+Bulkline (Google+)\n\n\n");
               
                form.append("Any medium you use to contact us, we would reply ASAP");
                form.addCommand(exit);
                form.addCommand(back);
                form.setCommandListener(this);
                display.setCurrent(form);
            }


        } else if (command == back) {
            // Returns to the same list instance, so the earlier selection is still highlighted.
            display.setCurrent(list);
        } else if (command == exit) {
            // notifyDestroyed does not call destroyApp itself, so it is called first to run any
            // cleanup before the MIDlet ends.
            destroyApp(true);
            notifyDestroyed();
        }

    }

    /**
     * Reads image from specified file and returns Image instance,
     * or null if it cannot be loaded.
     *
     * @param imageName resource name
     */
    private Image loadImage(String imageName) {
        // Stays null if createImage throws, which is the value the caller then receives.
        Image img = null;
        try {
            img = Image.createImage(imageName);
        } catch (IOException ioe)
        {
            // The failure is only printed; the caller gets null and continues.
            System.out.println(ioe);
        }
        return img;
    }
}
