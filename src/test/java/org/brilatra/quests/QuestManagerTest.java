/*
 * Checks QuestManager: quest ids count up from 1 in the order quests are added, objectives attach
 * only to an existing quest id, and lookups by id or description return the same Quest objects, or
 * null when nothing matches. The second test captures System.out to check what main prints.
 */
package org.brilatra.quests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class QuestManagerTest {

    @Test
    void questsAreNumberedFoundAndTakeObjectivesOnlyWhenKnown() {
        QuestManager manager = new QuestManager();
        Quest first = manager.addQuest("Find the map");
        Quest second = manager.addQuest("Defeat the dragon");
        assertEquals(1, first.getId());
        assertEquals(2, second.getId());

        Objective objective = manager.addObjectiveToQuest(2, "Gather allies");
        assertSame(objective, second.getObjectives().get(objective.getId()));
        // No quest has id 3, so no objective is made.
        assertNull(manager.addObjectiveToQuest(3, "Nobody"));

        assertSame(first, manager.getQuestById(1));
        assertSame(second, manager.getQuestByDescription("Defeat the dragon"));
        assertNull(manager.getQuestById(3));
        assertNull(manager.getQuestByDescription("Unknown"));
    }

    @Test
    void mainPrintsTheRetrievedQuest() {
        // The finally block restores System.out, so a failing main does not leave later output
        // redirected.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            QuestManager.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Retrieved Quest: Find the lost treasure"));
    }
}
