/*
 * Creates quests and objectives and indexes quests both by id and by description. Ids come from
 * two counters that start at 1. All quests share one objective counter, so objective ids are
 * unique across the manager rather than within each quest.
 */
package org.brilatra.quests;

import java.util.HashMap;
import java.util.Map;

public class QuestManager {
    private Map<Integer, Quest> questsById;
    private Map<String, Integer> questDescriptionToId;
    private int nextQuestId;
    private int nextObjectiveId;

    public QuestManager() {
        questsById = new HashMap<>();
        questDescriptionToId = new HashMap<>();
        nextQuestId = 1;
        nextObjectiveId = 1;
    }

    // Add a new quest without objectives
    public Quest addQuest(String description) {
        int questId = nextQuestId++;
        Quest quest = new Quest(questId, description);
        questsById.put(questId, quest);
        // A repeated description overwrites this entry, so getQuestByDescription returns the
        // newest quest. For example, two quests both described "A", with ids 1 and 2, resolve to
        // 2, while quest 1 is still reachable by id.
        questDescriptionToId.put(description, questId);
        return quest;
    }

    // Optionally add objectives to a quest
    public Objective addObjectiveToQuest(int questId, String description) {
        Quest quest = questsById.get(questId);
        if (quest != null) {
            // The counter only advances for an existing quest; an unknown quest id returns null
            // and uses up no id.
            int objectiveId = nextObjectiveId++;
            Objective objective = new Objective(objectiveId, description);
            quest.addObjective(objective);
            return objective;
        }
        return null;
    }

    // Get a quest by ID
    public Quest getQuestById(int id) {
        return questsById.get(id);
    }

    // Get a quest by description
    public Quest getQuestByDescription(String description) {
        Integer questId = questDescriptionToId.get(description);
        if (questId != null) {
            return questsById.get(questId);
        }
        return null;
    }

    // Example usage
    public static void main(String[] args) {
        QuestManager questManager = new QuestManager();

        // Add quests
        Quest quest1 = questManager.addQuest("Find the lost treasure");
        // Trace: quest1 has id 1 and gets objectives 1 and 2; quest2 has id 2 and gets objectives
        // 3 and 4.
        questManager.addObjectiveToQuest(quest1.getId(), "Find the map");
        questManager.addObjectiveToQuest(quest1.getId(), "Locate the treasure");

        Quest quest2 = questManager.addQuest("Defeat the dragon");
        questManager.addObjectiveToQuest(quest2.getId(), "Gather allies");
        questManager.addObjectiveToQuest(quest2.getId(), "Collect weapons");

        // Retrieve and display a quest
        Quest retrievedQuest = questManager.getQuestById(quest1.getId());
        System.out.println("Retrieved Quest: " + retrievedQuest.getDescription());
    }
}
