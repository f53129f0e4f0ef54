/*
 * Holds a quest's id, description and objectives, with objectives keyed by their id. addObjective
 * replaces any objective already stored under the same id, and getObjectives returns the live map
 * itself.
 */
package org.brilatra.quests;

import java.util.HashMap;
import java.util.Map;

class Quest {
    private int id;
    private String description;
    private Map<Integer, Objective> objectives;

    public Quest(int id, String description) {
        this.id = id;
        this.description = description;
        this.objectives = new HashMap<>();
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public Map<Integer, Objective> getObjectives() {
        return objectives;
    }

    public void addObjective(Objective objective) {
        objectives.put(objective.getId(), objective);
    }
}
