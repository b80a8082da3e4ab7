package journeymap.client.ui.waypointmanager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;

import journeymap.common.waypoint.WaypointGroupStore;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.client.main.Main;

/**
 * Starts the game on a waypoints file of four groups (Mines disabled) and five waypoints, opens the manager on it
 * before each test, and drives the open screen with the start's commands at the places the screen
 * draws things.
 */
abstract class Game {
    private static final String WAYPOINTS = """
            {"groups": [{"guid": "default", "name": "Default"}, {"guid": "mines", "name": "Mines", "enabled": false},
              {"guid": "villages", "name": "Villages"}, {"guid": "portals", "name": "Portals", "locked": true}],
             "waypoints": [{"guid": "home", "name": "Home", "groupId": "default"},
              {"guid": "iron", "name": "Iron Mine", "groupId": "mines"}, {"guid": "gold", "name": "Gold Mine", "groupId": "mines"},
              {"guid": "plains", "name": "Plains Village", "groupId": "villages"},
              {"guid": "nether", "name": "Nether Portal", "groupId": "portals"}]}
            """;
    private static Path file;

    @BeforeAll
    static void start() throws Exception {
        Path dir = Files.createTempDirectory("game");
        file = dir.resolve("journeymap/waypoints.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, WAYPOINTS);
        Main.start(dir.toFile());
    }

    /** The file written anew and loaded, and the manager opened. */
    @BeforeEach
    void reset() throws IOException {
        Files.writeString(file, WAYPOINTS);
        WaypointGroupStore.getInstance().load();
        class_310.method_1551().method_1507(new WaypointManager());
    }

    static String screen() {
        return class_310.method_1551().describeScreen();
    }

    static class_332.Draw find(Predicate<class_332.Draw> which, String what) {
        return class_310.method_1551().renderFrame().draws.stream().filter(which).findFirst()
                .orElseThrow(() -> new AssertionError(what + " is not on\n" + screen()));
    }

    /** Where a text or a widget of that kind is drawn, as "x y" at its middle. */
    static String at(String textOrKind) {
        class_332.Draw draw = find(d -> textOrKind.equals(d.text()) || textOrKind.equals(d.kind()), textOrKind);
        return (draw.x() + draw.width() / 2) + " " + (draw.y() + draw.height() / 2);
    }

    static void click(String textOrKind) {
        Main.run("click " + at(textOrKind));
    }

    static void run(String... lines) {
        for (String line : lines) {
            Main.run(line);
        }
    }

    /** The group row's menu, opened with the three-line button once the row is selected. */
    static void openMenu(String row) {
        click(row);
        run("wait 260");
        click("ThreeLineButton");
    }

    static JsonObject saved() {
        try {
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The saved group or waypoint with that guid, or null. */
    static JsonObject saved(String list, String guid) {
        for (JsonElement element : saved().getAsJsonArray(list)) {
            if (element.getAsJsonObject().get("guid").getAsString().equals(guid)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static String groupOf(String waypoint) {
        return saved("waypoints", waypoint).get("groupId").getAsString();
    }
}
