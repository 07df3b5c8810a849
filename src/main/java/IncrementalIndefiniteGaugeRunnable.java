import javax.microedition.lcdui.Gauge;

public class IncrementalIndefiniteGaugeRunnable extends Gauge implements Runnable {

    private boolean done = false;

    // Constructs an incremental-updating gauge
    public IncrementalIndefiniteGaugeRunnable(String label) {
        super(label, false, Gauge.INDEFINITE, Gauge.INCREMENTAL_IDLE);
        new Thread(this).start();
    }

    /*
     * State diagram
     *
     * 1. thread starts at run()
     * 2. thread reads done == false, and enters the loop
     * 3. calls setValue()...setValue() modifies Gauge information, and repaint
     * 4. on the main thread, setDone() is called
     * 5. on thread, the loop is not entered again
     * 6. terminates thread
     */

    public void run() {
        // run() tests this flag before each pass, so no further updates are made once it is seen
        // as true.
        while (!done) {
            // Each INCREMENTAL_UPDATING value moves the indicator one step, and the sleep paces
            // these steps at about one per second.
            setValue(Gauge.INCREMENTAL_UPDATING);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException err) {
            }
        }
    }
    /*
     * setDone, notes thread for its death.
     */

    void setDone() {
        done = true;
    }
}
