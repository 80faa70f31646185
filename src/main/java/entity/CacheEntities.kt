/*
 * Room entity classes, one table each, whose rows refer to one another only through plain id
 * columns (a role's idCategory, a hero's idRole, a script's idCategory and idHero); no foreign
 * keys are declared. Every column is nullable, each primary key included, and @JvmField exposes
 * the properties to Java as public fields.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The cached rows of the four list screens; AppDatabase_Impl creates their tables and
 * CacheDaoImpl reads and writes their fields.
 */
@Entity(tableName = "categoryEntities")
class CategoryEntity(
    @PrimaryKey @JvmField var idCategory: Int?,
    @JvmField var name: String?,
    @JvmField var imageUrl: String?,
    @ColumnInfo(name = "download_count") @JvmField var downloadCount: Int?,
)

@Entity(tableName = "roleEntities")
class RoleEntity(
    @PrimaryKey @JvmField var idRole: Int?,
    @JvmField var idCategory: Int?,
    @JvmField var name: String?,
    @JvmField var imageUrl: String?,
)

@Entity(tableName = "heroesEntities")
class HeroEntity(
    @PrimaryKey @JvmField var idHeroes: Int?,
    @JvmField var idRole: Int?,
    @JvmField var name: String?,
    @JvmField var imageUrl: String?,
)

@Entity(tableName = "scriptEntities")
class ScriptEntity(
    @PrimaryKey @JvmField var idScript: Int?,
    @JvmField var idCategory: Int?,
    @JvmField var idHero: Int?,
    @JvmField var name: String?,
    @JvmField var imageUrl: String?,
    @JvmField var release: String?,
    @JvmField var size: String?,
    @JvmField var fileUrl: String?,
    @JvmField var youtubeUrl: String?,
    @JvmField var isHide: Boolean?,
    @JvmField var isFavorite: Boolean? = false,
)
