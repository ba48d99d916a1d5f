package com.brirelor.controls.ws.main;

/** A caller of one operation of the main web service; its listener is told which one answered. */
public interface BaseWSControl {
}
