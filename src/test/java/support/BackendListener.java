package support;

import backend.BackendStandIn;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the backend stand-in (stubs/server) once, before any test runs, and points the app's
 * setting "backend.url" at it, so that every Application a test creates talks to it.
 */
public class BackendListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        if (System.getProperty("backend.url") == null) {
            System.setProperty("backend.url", BackendStandIn.start(0));
        }
    }
}
