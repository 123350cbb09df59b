#!/usr/bin/env bash
# Stand-in for what Windows does when a program runs "setup.bat": the batch file in the current
# folder is run by the command interpreter. The console's Appliance > Set up... writes setup.bat
# in its working folder and starts it by that name (ResourceManager.startApplication); Java finds
# this file on the PATH (PATH="$PWD/stubs/bin:$PATH"), and it hands ./setup.bat to the cmd
# stand-in beside it.
exec "$(dirname -- "$0")/cmd" /c setup.bat "$@"
