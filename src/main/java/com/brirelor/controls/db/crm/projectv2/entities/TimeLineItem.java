/*
 * Lets an item supply a project name, action text, color and parent project for a timeline.
 */
package com.brirelor.controls.db.crm.projectv2.entities;

public interface TimeLineItem {
    String getProjectNameTimeLine();
    String getActionTimeLine();
    int getColorTimeLine();
    Project getProjectOfAction();
}
