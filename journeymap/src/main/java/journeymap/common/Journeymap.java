package journeymap.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's identity and its shared logger.
 */
public class Journeymap {
    public static final String MOD_ID = "journeymap";
    private static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    public static Logger getLogger() {
        return LOGGER;
    }
}
