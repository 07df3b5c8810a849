/*
 * Runs the MIDlet class info in MicroEmulator with no screen and plays a user's part by calling
 * its commandAction with the list's select command or with a form's own commands. Each test then
 * checks the screen or Gauge value that results. Checks of what is shown go through current(),
 * which waits on the host's display thread. The list taken at start is set back before each test,
 * so tests do not depend on which form an earlier one left open.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the suite once in MicroEmulator with no screen and drives it as a user would.
 * The host keeps its state in statics, so the tests share that start; Exit ends it, so its test sorts last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SuiteTest {

    private static info midlet;
    private static String printed;
    private static List list;

    @BeforeClass
    public static void start() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Output printed during startup goes into the buffer so startShowsTheListWithItsIcons can
        // search it later, and finally restores System.out even if main throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            Headless.main(new String[]{"--usesystemclassloader", "info"});
        } finally {
            System.setOut(out);
        }
        printed = buffer.toString();
        midlet = (info) MIDletBridge.getCurrentMIDlet();
        // startApp runs on the host's own thread
        for (int i = 0; i < 100 && current() == null; i++) {
            Thread.sleep(20);
        }
        // If no screen appeared within the wait, this is null and every test that touches list
        // fails.
        list = (List) current();
    }

    @Before
    public void showList() {
        // Tests leave a form on screen, so the list is shown again first and select() works on a
        // visible list.
        Display.getDisplay(midlet).setCurrent(list);
    }

    /** The screen shown once the host has handled the screen changes asked for so far. */
    private static Displayable current() throws InterruptedException {
        CountDownLatch handled = new CountDownLatch(1);
        Display.getDisplay(midlet).callSerially(handled::countDown);
        // Fails the calling test if the host thread does not run the callback within two seconds.
        assertTrue(handled.await(2, TimeUnit.SECONDS));
        return Display.getDisplay(midlet).getCurrent();
    }

    private static Form select(int index) throws InterruptedException {
        // Selecting the entry and then sending SELECT_COMMAND reproduces a user picking it. The
        // cast below throws ClassCastException if the MIDlet shows anything other than a Form.
        list.setSelectedIndex(index, true);
        midlet.commandAction(List.SELECT_COMMAND, list);
        return (Form) current();
    }

    private static String text(Form form) {
        StringBuilder text = new StringBuilder();
        // Joins the text of every item with no separator, so each item must be a StringItem or the
        // cast throws.
        for (int i = 0; i < form.size(); i++) {
            text.append(((StringItem) form.get(i)).getText());
        }
        return text.toString();
    }

    private static Command command(Displayable screen, int type) throws Exception {
        // getCommands is not public, so it is reached by reflection. The loop returns the first
        // command of the wanted type in the order the Vector holds them.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object command : (Vector<?>) commands.invoke(screen)) {
            if (((Command) command).getCommandType() == type) {
                return (Command) command;
            }
        }
        throw new AssertionError("no command of type " + type + " on " + screen.getTitle());
    }

    @Test
    public void backReturnsToTheList() throws Exception {
        Form form = select(1);
        midlet.commandAction(command(form, Command.BACK), form);
        assertSame(list, current());
    }

    @Test
    public void contactInfoShowsContactInformation() throws Exception {
        Form form = select(2);
        assertEquals("Contact Information", form.getTitle());
        assertTrue(text(form).contains("support@bulkline.example"));
    }

    @Test
    public void gaugeUpdatesFromItsOwnThreadUntilDone() throws Exception {
        IncrementalIndefiniteGaugeRunnable gauge = new IncrementalIndefiniteGaugeRunnable("Working");
        Form form = new Form("Progress");
        form.append(gauge);
        Display.getDisplay(midlet).setCurrent(form);
        // The gauge must be a non-interactive indefinite gauge, the only kind that accepts the
        // INCREMENTAL_ values.
        assertFalse(gauge.isInteractive());
        assertEquals(Gauge.INDEFINITE, gauge.getMaxValue());
        // each period sets it again, until setDone()
        for (int period = 0; period < 2; period++) {
            gauge.setValue(Gauge.INCREMENTAL_IDLE);
            // Polls up to 75 times at 20 ms, about 1.5 s, for the gauge's own thread to replace
            // IDLE with UPDATING. Doing this over two periods shows it keeps doing so.
            for (int i = 0; i < 75 && gauge.getValue() != Gauge.INCREMENTAL_UPDATING; i++) {
                Thread.sleep(20);
            }
            assertEquals(Gauge.INCREMENTAL_UPDATING, gauge.getValue());
        }

        gauge.setDone();
        // The gauge's thread gets 1.1 s to see setDone(). After that, the gauge must keep IDLE for
        // a further 1.2 s, showing the thread no longer sets it.
        Thread.sleep(1100);
        gauge.setValue(Gauge.INCREMENTAL_IDLE);
        Thread.sleep(1200);
        assertEquals(Gauge.INCREMENTAL_IDLE, gauge.getValue());
    }

    @Test
    public void paymentInfoShowsTheSevenBanks() throws Exception {
        Form form = select(0);
        assertEquals("Payment Info", form.getTitle());
        String text = text(form);
        for (int bank = 1; bank <= 7; bank++) {
            // For bank 3 the text must contain "Account Name: Northwind Media\nAccount Number:
            // 0000000003". The form text is the assertion message, so a failure shows what was
            // there.
            assertTrue(text, text.contains("Account Name: Northwind Media\nAccount Number: 000000000" + bank));
        }
    }

    @Test
    public void startShowsTheListWithItsIcons() {
        assertEquals("General Information", list.getTitle());
        assertEquals(3, list.size());
        assertEquals("Payment Info", list.getString(0));
        assertEquals("Whats New", list.getString(1));
        assertEquals("Contact Info", list.getString(2));
        // loadImage prints the IOException of an icon that is missing
        assertFalse(printed, printed.contains("IOException"));
    }

    @Test
    public void whatsNewShowsItsForm() throws Exception {
        Form form = select(1);
        assertEquals("Whats New", form.getTitle());
        assertTrue(text(form).contains("Bulkline AppStore"));
    }

    @Test
    public void zExitEndsTheMidlet() throws Exception {
        Form form = select(0);
        // The context is checked before and after, so the null afterwards shows the Exit command
        // removed the MIDlet's context.
        assertNotNull(MIDletBridge.getMIDletContext(midlet));
        midlet.commandAction(command(form, Command.EXIT), form);
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }
}
