#!/usr/bin/env bash
# Builds the module with its stand-ins, all in one javac call on the module path.
#   ./build.sh                           compile
#   ./build.sh test                      compile, then run the JUnit 5 tests
#   ./build.sh run [--without-analytics] compile, then start the host stand-in (commands on standard input)
set -euo pipefail
cd "$(dirname "$0")"
lib=target/lib
jars() { for d in "$@"; do ls "$d"/*.jar; done | paste -sd: -; }

# The jars of pom.xml, one folder a scope: compile (module path), provided (dagger-compiler), test.
mvn -q -B dependency:copy-dependencies 2>&1 | sed 's/\x1b\[0m//g' >&2
rm -rf target/mods target/analytics target/generated target/test-classes target/junit.txt
javac -d target/mods -s target/generated -Xlint:-module \
	--module-source-path stubs \
	--module-source-path com.e1c.g5rt.appengine.ans.runtime=src/main/java \
	--module-path $lib/compile \
	--processor-path "$(jars $lib/compile $lib/provided)" \
	--module "$(ls stubs | paste -sd, -),com.e1c.g5rt.appengine.ans.runtime"
# The analytics runtime stand-in stays apart, so that a run or a test can leave it off the module path.
mkdir -p target/analytics
mv target/mods/com.e1c.g5rt.appengine.ans.server target/analytics/
modules=target/mods:$lib/compile

case "${1:-}" in
run)
	[ "${2:-}" = --without-analytics ] || modules=$modules:target/analytics
	exec java --module-path "$modules" -m application.runtime.server/com.e1c.g5rt.application.runtime.server.Host
	;;
test)
	# The tests are patched into the host stand-in, in a package of their own.
	host=application.runtime.server
	tests=com.e1c.g5rt.application.runtime.server.tests
	javac -d target/test-classes --module-path "$modules:$lib/test" --patch-module $host=src/test/java \
		--add-modules org.junit.jupiter.api --add-reads $host=org.junit.jupiter.api \
		$(find src/test/java -name '*.java')
	junit() {
		java --module-path "$1:$lib/test" --patch-module $host=target/test-classes \
			--add-modules ALL-MODULE-PATH --add-reads $host=org.junit.jupiter.api \
			--add-opens $host/$tests=org.junit.platform.commons \
			-m org.junit.platform.console/org.junit.platform.console.ConsoleLauncher execute \
			--disable-banner --disable-ansi-colors --details=tree --fail-if-no-tests \
			--select-class "$tests.$2" | tee -a target/junit.txt
	}
	# With the analytics runtime stand-in in the layer, then without it.
	status=0
	junit "$modules:target/analytics" AnalyticsJobsTest || status=1
	junit "$modules" AnalyticsFallbackTest || status=1
	awk '/tests successful/ { passed += $2 } /tests failed/ { failed += $2 }
		END { printf "tests: %d passed, %d failed\n", passed, failed }' target/junit.txt
	exit $status
	;;
esac
