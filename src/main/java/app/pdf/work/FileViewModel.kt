package app.pdf.work

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * An AndroidViewModel gives the workers access to the Application context, which the text
 * recognizer needs.
 */
class FileViewModel(application: Application) : AndroidViewModel(application)
