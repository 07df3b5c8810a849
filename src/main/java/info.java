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
    private List list1;
    private Form info;
    private Command exit = new Command("Exit", Command.EXIT, 1);
    private Command back = new Command("BACK", Command.BACK, 2);

    public info() {
        list1 = new List("Bulkline Info", List.IMPLICIT);
        back = new Command("Back", Command.BACK, 2);
        String[] stringElements = {"Payment Info", "Whats New", "Contact Info"};

        Image[] imageElements = {
            loadImage("payment.png"),
            loadImage("wnew.png"),
            loadImage("map.png")
        };
        list1 = new List("General Information", List.IMPLICIT, stringElements, imageElements);

        list1.addCommand(exit);
        list1.setCommandListener(this);

    }

    public void startApp() {
        display.setCurrent(list1);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == List.SELECT_COMMAND) {
            String selection = list1.getString(list1.getSelectedIndex());
            if ("Payment Info".equals(selection)) {
                info = new Form("Payment Info");
                info.append("Pay for you sms orders to any of the banks below\n\n");
                info.append("United bank of Africa PLC(UBA)\nAccount Name: Northwind Media\nAccount Number: 0000000001");
                info.append("\n\n\n\nAccess Bank Plc\nAccount Name: Northwind Media\nAccount Number: 0000000002");
                info.append("\n\n\n\nEnterprise Bank Nigeria \nAccount Name: Northwind Media\nAccount Number: 0000000003");
                info.append("\n\n\n\nFidelity Bank PLC Nigeria \nAccount Name: Northwind Media\nAccount Number: 0000000004");
                info.append("\n\n\n\nFirst Bank Nigeria Plc \nAccount Name: Northwind Media\nAccount Number: 0000000005");
                info.append("\n\n\n\nGuaranty Trust Bank Plc\nAccount Name: Northwind Media\nAccount Number: 0000000006");
                info.append("\n\n\n\nStanbic IBTC bank PLC\nAccount Name: Northwind Media\nAccount Number: 0000000007");
              
                info.addCommand(exit);
                info.addCommand(back);
                info.setCommandListener(this);
                display.setCurrent(info);
            } else if ("Whats New".equals(selection)) {
                info = new Form("Whats New");
                info.append("End of the year promo:\nYou can win an Ipad,Modem,flash e.t.c. Visit www.bulkline.example");
                info.append("\n\nYou can now pay units using: \nATM, Quick Teller, Internet Banking Transfer, Secure Online Payment. Visit www.bulkline.example");
                info.append("\n\nBulkline AppStore:\n First SMS AppStore linked with your Bulkline Account Visit appstore.bulkline.example");
                info.addCommand(exit);
                info.addCommand(back);
                info.setCommandListener(this);
                display.setCurrent(info);
            } else if ("Contact Info".equals(selection)) {
                info = new Form("Contact Information");
                info.append("End of the year promo:\nYou can win an Ipad,Modem,flash e.t.c. Visit www.bulkline.example");
                info.append("Calling\n");
                info.append("08000000001 (EMTS)Etisalat\n\n");
                info.append("08000000002 (GLO)\n\n");
                info.append("08000000003 (Airtel)\n\n");
                info.append("08000000004 (MTN)\n\n\n");
                info.append("ABCD1234 (BB PIN)\n\n\n");
                info.append("08000000005 (WhatsAPP)\n\n");
                info.append("08000000001 (WhatsAPP)\n\n\n");
                info.append("sampleuser (2go)\n\n\n");

                info.append("support@bulkline.example\n\n");
                info.append("www.facebook.com/bulkline (Facebook)\n\n");
                info.append("@Bulkline (Twitter)\n\n");
                info.append("+Bulkline (Google+)\n\n\n");
               
                info.append("Any medium you use to contact us, we would reply ASAP");
                info.addCommand(exit);
                info.addCommand(back);
                info.setCommandListener(this);
                display.setCurrent(info);
            }


        } else if (command == back) {
            display.setCurrent(list1);
        } else if (command == exit) {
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
        Image img = null;
        try {
            img = Image.createImage(imageName);
        } catch (IOException ioe)
        {
            System.out.println(ioe);
        }
        return img;
    }
}
