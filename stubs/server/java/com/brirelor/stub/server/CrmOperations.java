/*
 * Part of the server stand-in (see StubServer): the operations of the CRM SOAP service.
 */
package com.brirelor.stub.server;

import java.util.Map;

final class CrmOperations {
    private CrmOperations() {
    }

    static void register(Map<String, StubServer.Operation> operations) {
    }
}
