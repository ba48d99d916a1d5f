/*
 * Opens ProjectV2Database with InstantArchExecutor installed, so LiveData queries deliver their
 * value on the test thread. The test fills every table as the load task does, then checks the
 * queries behind the project screens: projects with their actions and work orders, Gantt rows, the
 * structure filter, and the spinner lists. close() resets the singleton and restores the normal
 * arch executors.
 */
package com.brirelor.controls.db.crm.projectv2

import com.brirelor.controls.db.crm.InstantArchExecutor
import com.brirelor.controls.db.crm.observedValue
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import com.brirelor.controls.db.crm.projectv2.entities.AdminBack
import com.brirelor.controls.db.crm.projectv2.entities.CRMService
import com.brirelor.controls.db.crm.projectv2.entities.Client
import com.brirelor.controls.db.crm.projectv2.entities.ClientWorkOrder
import com.brirelor.controls.db.crm.projectv2.entities.Domaine
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction
import com.brirelor.controls.db.crm.projectv2.entities.ProjectType
import com.brirelor.controls.db.crm.projectv2.entities.StructureItem
import com.brirelor.controls.db.crm.projectv2.entities.SubDomaine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ProjectV2DatabaseTest {

    private lateinit var db: ProjectV2Database

    @Before
    fun open() {
        // observedValue depends on this: without it Room computes on its IO executor, and the
        // value could still be null when read.
        InstantArchExecutor.install()
        db = ProjectV2Database.getInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        // The database is closed first, then mInstance is cleared so the next getInstance builds a
        // new one; the executor delegate is removed last.
        db.close()
        ProjectV2Database.mInstance = null
        InstantArchExecutor.uninstall()
    }

    /**
     * Every structure item gets clientId 5, the client whose Gantt rows and admins are queried.
     */
    private fun structure(id: Long, name: String, level: Long, parent: Long) =
            StructureItem().apply { this.id = id; this.name = name; this.level = level; parentId = parent; clientId = 5 }

    @Test
    fun syncedTablesFeedTheProjectScreens() {
        // Written table by table as LoadProjectV2DataTask does: clear, then insert the reply.
        db.clearAllTables()
        // Project 10 begins at 1000 ms with dateEnd 0. It is the project expected from getProjects
        // for a month ending at 5000 ms.
        db.projectsDAO.insert(listOf(Project().apply {
            id = 10; name = "Roof"; clientId = 5; dateBegin = 1000; dateEnd = 0 }))
        // Both actions belong to project 10; their begindates of 2000 and 3000 set the order Call,
        // Visit once sorted.
        db.actionsDAO.insert(listOf(
                ProjectAction().apply { projetId = 10; actionAction = "Call"; begindate = 2000 },
                ProjectAction().apply { projetId = 10; actionAction = "Visit"; begindate = 3000 }))
        db.clientWorkOrdersDAO.insert(listOf(ClientWorkOrder().apply { projetId = 10; title = "Tiles"; estimatedTime = 1.5f }))
        db.projectTypesDAO.insert(listOf(ProjectType().apply { id = 3; name = "Works"; sousDomaineId = 7 }))
        db.structureDAO.insert(listOf(structure(1, "North", 1, 0), structure(2, "South", 1, 0), structure(3, "Hall", 2, 1)))
        // Clients are inserted Zeta then Acme. Both client queries return Acme first, so they
        // order by name, and toString() yields the name.
        db.clientDAO.insert(listOf(Client().apply { id = 6; name = "Zeta" }, Client().apply { id = 5; name = "Acme" }))
        db.servicesDAO.insert(listOf(CRMService().apply { id = 4; name = "Care"; nb = 2 }))
        // isDelete is true, yet getDomaines still returns this domain, so that query does not
        // filter on the flag.
        db.domainesDAO.insert(listOf(Domaine().apply { id = 8; name = "Build"; isDelete = true }))
        db.subDomainsDAO.insert(listOf(SubDomaine().apply { id = 7; name = "Roofs"; domaineId = 8; creator = "Ann" }))
        db.adminsDAO.insert(listOf(AdminBack().apply { id = 2; name = "Bob"; clientId = 5 }))

        // All-actions tab: each project with its actions and work orders.
        val projects = db.projectActionsDAO.liveDataProjectAndActions().observedValue()!!
        // Only one project exists. The order of its actions isn't asserted, so they are sorted by
        // begindate before comparing.
        assertEquals(listOf("Call", "Visit"), projects.single().actions.sortedBy { it.begindate }.map { it.actionAction })
        assertEquals(1.5f, projects.single().workOrders.single().estimatedTime)
        assertEquals("Tiles", db.clientWorkOrdersDAO.getWorkOrdersByProject(10).observedValue()!!.single().title)

        // Gantt tab: structure items of client 5, each with the client's open projects.
        val monthEnd = Calendar.getInstance().apply { timeInMillis = 5000 }
        val rows = db.structureProjectsDAO.getStructureProjects(5)
        // Hall is a level-2 child of North, so the Gantt rows cover both levels, in the order
        // Hall, North, South.
        assertEquals(listOf("Hall", "North", "South"), rows.map { it.getHeaderTitle() })
        // The first row is Hall, and Roof is client 5's project within the month ending at 5000
        // ms.
        assertEquals("Roof", rows.first().getProjects(monthEnd)!!.single().project.name)

        // Structure filter: one row per level and parent, holding that parent's children.
        val level1 = db.levelWithStructuresDAO.getLevelWithStructuresNoLive(level = 1, parentId = 0)
        assertEquals(listOf("North", "South"), level1.single().getStructureItemList()!!.map { it.name }.sorted())
        // Level 2 under parent 1 holds only Hall, id 3.
        val level2 = db.levelWithStructuresDAO.getLevelWithStructuresNoLive(2, 1, 5)
        assertEquals(listOf(3L), level2.single().getStructureItemList()!!.map { it.id })

        // Project card and create-project spinners.
        assertEquals(listOf("Acme", "Zeta"), db.clientDAO.getClientsNoLive().map { it.toString() })
        assertEquals(listOf("Acme", "Zeta"), db.clientDAO.getClients().observedValue()!!.map { it.name })
        assertEquals(7L, db.projectTypesDAO.getListProjectTypes().single().sousDomaineId)
        assertEquals(2, db.servicesDAO.getServices().observedValue()!!.single().nb)
        assertEquals(true, db.domainesDAO.getDomaines().observedValue()!!.single().isDelete)
        val sub = db.subDomainsDAO.getSubDomaines().observedValue()!!.single()
        // The subdomain points back to domain 8 through domaineId and keeps its creator.
        assertEquals(listOf(8L, "Ann"), listOf(sub.domaineId, sub.creator))
        // getAdmins(5) returns Bob, the only admin of client 5.
        assertEquals("Bob", db.adminsDAO.getAdmins(5).single().name)
    }
}
