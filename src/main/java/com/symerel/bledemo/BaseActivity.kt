/*
 * Empty abstract base activity; lint's manifest registration check is suppressed.
 */
package com.symerel.bledemo

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity

@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity()
