/*
 * Holds a quest objective's numeric id and its text; only the id is readable.
 */
package org.brilatra.quests;

class Objective {
    private int id;
    private String description;

    public Objective(int id, String description) {
        this.id = id;
        this.description = description;
    }

    public int getId() {
        return id;
    }
}
