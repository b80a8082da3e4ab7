/*
 * Exercises the waypoint manager screen end to end on Game's four-group file, checking both what
 * the screen draws and what ends up in the saved file. Each test starts from that file again, so
 * moves, edits and deletions in one test never reach another. Selection starts on All, which lists
 * and counts all five waypoints, the disabled Mines group's included.
 */
package journeymap.client.ui.waypointmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Jobs 3 to 8 through the started game: the manager, drag and drop, the group popups, the waypoint
 * editor.
 */
class WaypointManagerTest extends Game {
    @Test
    void listsTheGroupsWithCountsAndArrowKeysMoveTheSelection() {
        String screen = screen();
        assertTrue(screen.matches("(?s).*All \\(5\\).*Default \\(1\\).*Mines \\(2\\).*Villages \\(1\\).*Portals \\(1\\).*"), screen);
        assertTrue(screen.contains("Nether Portal"), screen);
        // Two downs move from All through Default to Mines; one up goes back to Default.
        run("key down", "key down");
        screen = screen();
        assertTrue(screen.contains("Iron Mine") && !screen.contains("\"Home\""), screen);
        run("key up");
        screen = screen();
        assertTrue(screen.contains("\"Home\"") && !screen.contains("Iron Mine"), screen);
    }

    @Test
    void aWaypointDraggedOntoAGroupIsOutlinedAndDroppedThere() {
        // #CCFF0000 outlines a target that would not take the drop, namely the waypoint's own
        // group and All; #CC00FF00 outlines one that would.
        run("press " + at("Iron Mine"), "drag " + at("Mines (2)"));
        assertTrue(screen().contains("outline 10,58 119x16 #CCFF0000"), screen());
        run("drag " + at("All (5)"));
        assertTrue(screen().contains("#CCFF0000"), screen());
        run("drag " + at("Villages (1)"));
        assertTrue(screen().contains("outline 10,74 119x16 #CC00FF00"), screen());
        run("release");
        assertEquals("villages", groupOf("iron"));
        // Counts follow the move at once: Villages goes from 1 to 2 and Mines from 2 to 1.
        assertTrue(screen().contains("Villages (2)") && screen().contains("Mines (1)"), screen());
    }

    @Test
    void editSavesTheGroupAnEmptyNameKeepsThePopupAndCancelKeepsTheOldName() {
        openMenu("Mines (2)");
        click("Edit");
        click("TextBox");
        // Five backspaces clear the five letters of Mines, leaving an empty name that Save
        // refuses.
        run("key backspace", "key backspace", "key backspace", "key backspace", "key backspace");
        click("Save");
        assertTrue(screen().contains("EditGroupPopup"), screen());
        click("TextBox");
        run("type Deep Mines");
        click("Save");
        assertTrue(screen().contains("Deep Mines (2)"), screen());
        assertEquals("Deep Mines", saved("groups", "mines").get("name").getAsString());
        // Editing the name leaves the group's disabled flag as it was.
        assertFalse(saved("groups", "mines").get("enabled").getAsBoolean());

        // The row click with the extra argument 1 has to bring up the same edit popup, since the
        // next steps type into its box; Old is added to the name, but Cancel drops it.
        run("click " + at("Deep Mines (2)") + " 1");
        click("TextBox");
        run("type Old");
        click("Cancel");
        assertTrue(screen().contains("Deep Mines (2)"), screen());
        assertEquals("Deep Mines", saved("groups", "mines").get("name").getAsString());
    }

    @Test
    void theNewGroupButtonOpensThePopupOnANewGroup() {
        click("New Group");
        assertTrue(screen().contains("EditGroupPopup"), screen());
        click("TextBox");
        run("type Farms");
        click("Save");
        assertTrue(screen().contains("Farms (0)"), screen());
        assertTrue(saved().toString().contains("\"name\":\"Farms\""));
    }

    @Test
    void deleteMovesTheWaypointsToDefaultOrDeletesThemWhenTicked() {
        openMenu("Villages (1)");
        click("Delete");
        click("Cancel");
        assertNotNull(saved("groups", "villages"));

        // The wait keeps this click from pairing with the last one as a double click; the row is
        // still selected, so the menu button is there without clicking the row again.
        run("wait 260");
        click("ThreeLineButton");
        click("Delete");
        // The first Delete opens the confirmation and the second confirms it.
        click("Delete");
        assertNull(saved("groups", "villages"));
        assertEquals("default", groupOf("plains"));

        openMenu("Mines (2)");
        click("Delete");
        click("[ ] Delete Waypoints with Group");
        click("Delete");
        assertNull(saved("groups", "mines"));
        assertNull(saved("waypoints", "iron"));
        // All is 5 - 2 = 3 because both Mines waypoints are gone; Default holds Home plus Plains,
        // moved there earlier.
        assertTrue(screen().contains("All (3)") && screen().contains("Default (2)"), screen());
    }

    @Test
    void defaultAndLockedGroupsOfferNoDeleteAndAllNoMenu() {
        for (String row : new String[]{"Default (1)", "Portals (1)"}) {
            openMenu(row);
            assertTrue(screen().contains("PopupMenu") && screen().contains("\"Edit\""), screen());
            assertFalse(screen().contains("Delete"), screen());
            run("key escape", "wait 260");
        }
        click("All (5)");
        // The click lands where a selected row's menu button would be; All has none, so the
        // manager stays on top.
        run("wait 260", "click 16 34");
        assertTrue(screen().contains("WaypointManager"), screen());
    }

    @Test
    void aDoubleClickOnAWaypointOpensTheEditorWhoseTabsSwitchSections() {
        click("Iron Mine");
        click("Iron Mine");
        String screen = screen();
        assertTrue(screen.contains("WaypointEditor") && screen.contains("Edit Waypoint") && screen.contains("\"Iron Mine\""), screen);
        click("Defaults");
        assertFalse(screen().contains("Iron Mine"), screen());
        click("Edit");
        assertTrue(screen().contains("\"Iron Mine\""), screen());
    }
}
