/*
 * Holds one greeting-card receiver: an employee, a group, or neither, plus an anonymity flag.
 * Equality, hashing and text form are written by hand over all three fields.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create

import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup

class ReceiverItem(
    val employee: Employee? = null,
    val group: EmployersGroup? = null,
    val isAnonymously: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiverItem) return false

        if (employee != other.employee) return false
        if (group != other.group) return false
        if (isAnonymously != other.isAnonymously) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal items always hash alike because hashing uses the same three fields as equals. For
        // example, with both references null and isAnonymously false, the hash is 31 * 0 +
        // false.hashCode(), which is 1237 on the JVM.
        var result = (31 * (employee?.hashCode() ?: 0)) + (group?.hashCode() ?: 0)
        result = 31 * result + isAnonymously.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReceiverItem(employee=$employee, group=$group, isAnonymously=$isAnonymously)"
    }
}
