/*
 * Part of the server stand-in (see StubServer): the operations of the main web service.
 */
package com.brirelor.stub.server;

import java.util.Map;

final class MainServiceOperations {
    private MainServiceOperations() {
    }

    static void register(Map<String, StubServer.Operation> operations) {
    }
}
