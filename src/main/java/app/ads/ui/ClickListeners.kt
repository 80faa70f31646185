package app.ads.ui

import android.view.View
import app.model.tutorial.Tutorial
import app.roles.RoleCallbacks
import app.scripts.Category
import app.scripts.Role
import app.scripts.RoleItem
import app.scripts.ScriptModel

/** A tap on a category or skin row. */
class ItemClickListener private constructor(private val onClick: () -> Unit) : View.OnClickListener {
    constructor(callbacks: RoleCallbacks, data: Category) : this({ callbacks.onCategoryClick(data) })
    constructor(callbacks: RoleCallbacks, data: ScriptModel) : this({ callbacks.onScriptClick(data) })

    override fun onClick(view: View?) = onClick()
}

/** A tap on a role row. */
class RoleClickListener(private val callbacks: RoleCallbacks, private val data: Role) : View.OnClickListener {
    override fun onClick(view: View?) = callbacks.onRoleClick(data)
}

/** A tap on a hero row or a tutorial. */
class EntryClickListener private constructor(private val onClick: () -> Unit) : View.OnClickListener {
    constructor(callbacks: RoleCallbacks, data: RoleItem) : this({ callbacks.onHeroClick(data) })
    constructor(listener: OnEventClickListener, data: Tutorial) : this({ listener.onEventClick(data) })

    override fun onClick(view: View?) = onClick()
}
