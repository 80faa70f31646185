package app.roles

import app.scripts.Category
import app.scripts.Role
import app.scripts.RoleItem
import app.scripts.ScriptModel

/** A tap on an item of the lists: each screen opens the next one for it. */
interface RoleCallbacks {
    fun onCategoryClick(data: Category)
    fun onRoleClick(data: Role)
    fun onHeroClick(data: RoleItem)
    fun onScriptClick(data: ScriptModel)
}
